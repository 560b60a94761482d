package unnamed;

/** Where {@link LogFacade} writes its messages. */
public interface LogWriter {
    void error(String tag, String msg);

    void error(String tag, String msg, Throwable tr);

    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg);

    void warn(String tag, String msg, Throwable tr);
}
