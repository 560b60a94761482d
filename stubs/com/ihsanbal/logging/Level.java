// Stand-in for LoggingInterceptor's level (com.ihsanbal.logging, not served).
package com.ihsanbal.logging;

public enum Level {
    NONE, BASIC
}
