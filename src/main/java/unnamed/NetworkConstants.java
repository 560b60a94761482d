package unnamed;

public final class NetworkConstants {
    public static long timeoutMs = 5000;
    public static String httpsPrefix = "https://";
}
