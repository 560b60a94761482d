package unnamed;

public final class AdConfig {
    private static int concurrencyLimit = 5;
    private static long shortTimeoutMs = 120000;
    private static long longTimeoutMs = 240000;
    private static long defaultTimeoutMs = 120000;
    private static int preloadCount = 5;
    private static int maxCacheSize = 10;
    private static long maxWaitMs = 240000;
    private static long maxAttempts = 5;
    
    public static int getConcurrencyLimit() {
        return concurrencyLimit;
    }
    
    public static void setConcurrencyLimit(int limit) {
        concurrencyLimit = limit;
    }
    
    public static long getShortTimeoutMs() {
        return shortTimeoutMs;
    }
    
    public static void setShortTimeoutMs(long timeout) {
        shortTimeoutMs = timeout;
    }
    
    public static long getLongTimeoutMs() {
        return longTimeoutMs;
    }
    
    public static void setLongTimeoutMs(long timeout) {
        longTimeoutMs = timeout;
    }
    
    public static long getDefaultTimeoutMs() {
        return defaultTimeoutMs;
    }
    
    public static void setDefaultTimeoutMs(long timeout) {
        defaultTimeoutMs = timeout;
    }
    
    public static int getPreloadCount() {
        return preloadCount;
    }
    
    public static void setPreloadCount(int count) {
        preloadCount = count;
    }
    
    public static int getMaxCacheSize() {
        return maxCacheSize;
    }
    
    public static void setMaxCacheSize(int size) {
        maxCacheSize = size;
    }
    
    public static long getMaxWaitMs() {
        return maxWaitMs;
    }
    
    public static void setMaxWaitMs(long waitMs) {
        maxWaitMs = waitMs;
    }
    
    public static long getMaxAttempts() {
        return maxAttempts;
    }
    
    public static void setMaxAttempts(int attempts) {
        maxAttempts = attempts;
    }
}
