// Stand-in for APM Insight's crash monitor com.apm.insight.MonitorCrash (not served): init() puts an uncaught
// exception handler in front of the existing one that logs the crash with the app id and channel, then hands it on.
package com.apm.insight;

import android.content.Context;
import android.util.Log;

public final class MonitorCrash {
    private final Config config;

    private MonitorCrash(Config config) {
        this.config = config;
    }

    public static MonitorCrash init(Context context, Config config) {
        MonitorCrash monitor = new MonitorCrash(config);
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e("MonitorCrash", "crash in " + config.appId + " (" + config.channel + ") on " + thread.getName(), e);
            if (previous != null) previous.uncaughtException(thread, e);
        });
        return monitor;
    }

    public static final class Config {
        final String appId;
        final String token;
        final String channel;
        final boolean debugMode;

        private Config(Builder b) {
            appId = b.appId;
            token = b.token;
            channel = b.channel;
            debugMode = b.debugMode;
        }

        public static Builder app(String appId) {
            Builder b = new Builder();
            b.appId = appId;
            return b;
        }

        public static final class Builder {
            String appId;
            String token;
            String channel;
            boolean debugMode;

            public Builder token(String token) { this.token = token; return this; }

            public Builder channel(String channel) { this.channel = channel; return this; }

            public Builder debugMode(boolean debugMode) { this.debugMode = debugMode; return this; }

            public Config build() { return new Config(this); }
        }
    }
}
