// Stand-in for the push SDK com.relax.game.push.api.GamePushSdk (closed vendor SDK). No push service is reached:
// initialize() registers this install under a client id kept in SharedPreferences and hands it to the callback
// on the main looper, as the SDK does once the push platform has logged in.
package com.relax.game.push.api;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.relax.game.push.PushCallback;

import java.util.UUID;

public final class GamePushSdk {
    public static final String PLATFORM = "local";

    private GamePushSdk() {}

    public static void initialize(Builder config, Application application, PushCallback callback) {
        SharedPreferences sp = application.getSharedPreferences("game_push_sdk", 0);
        String clientId = sp.getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
            sp.edit().putString("client_id", clientId).apply();
        }
        String uid = clientId;
        new Handler(Looper.getMainLooper()).post(() -> callback.onPlatformLogin(PLATFORM, uid));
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
