// Stand-in for the push SDK's callback com.relax.game.push.PushCallback (closed vendor SDK).
package com.relax.game.push;

public interface PushCallback {
    void onPlatformLogin(String platform, String platformUid);
}
