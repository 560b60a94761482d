// Stand-in for the push SDK com.relax.game.push.api.GamePushSdk (closed vendor SDK). No push service is reached:
// initialize() registers this install under a client id kept in SharedPreferences and hands it to the callback
// on the main looper, as the SDK does once the push platform has logged in. receive() plays the push channel:
// it hands a message to the callback the way the SDK delivers one.
package com.relax.game.push.api;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.relax.game.push.PushCallback;

import java.util.UUID;

public final class GamePushSdk {
    public static final String PLATFORM = "local";

    private static Application app;
    private static PushCallback receiver;

    private GamePushSdk() {}

    public static void initialize(Builder config, Application application, PushCallback callback) {
        SharedPreferences sp = application.getSharedPreferences("game_push_sdk", 0);
        String clientId = sp.getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
            sp.edit().putString("client_id", clientId).apply();
        }
        app = application;
        receiver = callback;
        String uid = clientId;
        new Handler(Looper.getMainLooper()).post(() -> callback.onPlatformLogin(PLATFORM, uid));
    }

    public static void receive(byte[] payload, String messageId, String taskId) {
        PushCallback callback = receiver;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onReceiveMessage(app, payload, messageId, taskId));
        }
    }

    public static class Builder {
        String appId;
        String appKey;
        String projectId;

        public Builder appId(String appId) { this.appId = appId; return this; }

        public Builder appKey(String appKey) { this.appKey = appKey; return this; }

        public Builder projectId(String projectId) { this.projectId = projectId; return this; }
    }
}
