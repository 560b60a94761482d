// Stand-in for LoggingInterceptor (com.ihsanbal.logging, not served): an OkHttp interceptor that logs each call
// (method, url, status, time) to android.util.Log when loggable. Builder: f(tag), a(loggable), setLevel, log(priority).
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    private final Builder b;

    private LoggingInterceptor(Builder builder) {
        this.b = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!b.loggable || b.level == Level.NONE) return chain.proceed(request);
        Log.println(b.priority, b.tag, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        Log.println(b.priority, b.tag, "<-- " + response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1_000_000 + "ms)");
        return response;
    }

    public static class Builder {
        String tag = "LoggingI";
        boolean loggable;
        Level level = Level.BASIC;
        int priority = Log.INFO;

        /** Tag. */
        public Builder f(String tag) { if (tag != null && !tag.isEmpty()) this.tag = tag; return this; }

        /** Loggable. */
        public Builder a(boolean loggable) { this.loggable = loggable; return this; }

        public Builder setLevel(Level level) { this.level = level; return this; }

        public Builder log(int priority) { this.priority = priority; return this; }

        public LoggingInterceptor build() { return new LoggingInterceptor(this); }
    }
}
