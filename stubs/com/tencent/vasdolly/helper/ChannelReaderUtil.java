// Stand-in for VasDolly's ChannelReaderUtil (com.tencent.vasdolly:helper, not served). The channel is written
// into a signed APK's signing block; a JVM build has none, so there is no channel: null.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {}

    public static String getChannel(Context context) {
        return null;
    }
}
