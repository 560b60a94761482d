// Stand-in for the push SDK's callback com.relax.game.push.PushCallback (closed vendor SDK).
package com.relax.game.push;

import android.content.Context;

public interface PushCallback {
    void onPlatformLogin(String platform, String platformUid);

    /** A pass-through message (the raw payload) has arrived. */
    void onReceiveMessage(Context context, byte[] payload, String messageId, String taskId);
}
