/*
 * Extends the SLF4J Logger with one log call that takes a marker, a caller class name, a numeric
 * level, a message, arguments and a throwable. The levels rise with severity in steps of ten.
 */
package unnamed;

import org.slf4j.Marker;

public interface LogSink extends org.slf4j.Logger {
    int LEVEL_TRACE = 0;
    int LEVEL_DEBUG = 10;
    int LEVEL_INFO = 20;
    int LEVEL_WARN = 30;
    int LEVEL_ERROR = 40;

    void log(Marker marker, String fqcn, int level, String message, Object[] argArray, Throwable t);
}
