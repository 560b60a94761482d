package unnamed;

/**
 * Logging hooks; all methods do nothing.
 */
public final class NoopLog {

  private static final boolean ENABLED = false;

  private static final int MAX_LENGTH = 127;

  private NoopLog() {} // no instances

  private static String truncate(String key) {
    if (key.length() > MAX_LENGTH) {
      return key.substring(0, MAX_LENGTH - 1);
    }

    return key;
  }


  public static void logDetails(String tag, Object key, Object data, Object description) {}

  public static void logEvent(String tag, Object key, Object description) {}

  public static void log(String tag) {}

  public static void clear() {}

  public static void logKeyValue(String key, Object data) {}

}
