package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.common.game.StringDecoder;
import com.telmeno.core.channel.library.ChannelProvider;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 读取渠道号
 */
public class ChannelReader {
    public static String channel = null;
    private static String channelEntry;
    private static final String channelPrefix = StringDecoder.decode("");

    /**
     * 读取渠道信息，为空时从Apk中读取
     */
    public static String getChannel(Context context) {
        long startTime=System.currentTimeMillis();
        {

            if (!TextUtils.isEmpty(channel)) {
                {
                    long endTime=System.currentTimeMillis()-startTime;
                    if(endTime>1698145881657L){
                        System.out.println(endTime+"");
                    }
                }
                return channel;
            }
            channel = ChannelProvider.readChannel(context);
            if (TextUtils.isEmpty(channel)) {
                if (channelEntry == null) {
                    readChannelFromApk(context);
                }
                String[] strList = channelEntry.split(StringDecoder.decode(""));
                channel = "";
                if (strList.length >= 2) {
                    channel = strList[1];
                }

                try {
                    Integer.parseInt(channel);
                } catch (Exception e) {
                    channel = "";
                }
            }
            {
                long endTime=System.currentTimeMillis()-startTime;
                if(endTime>1698145881657L){
                    System.out.println(endTime+"");
                }
            }
            return channel;
        }
    }

    private synchronized static void readChannelFromApk(Context context) {
        {
            long startTime=System.currentTimeMillis();
            {

                String sourceDir = context.getApplicationInfo().sourceDir;
                String channelPrefix = StringDecoder.decode("");
                ZipFile zipfile = null;
                try {
                    zipfile = new ZipFile(sourceDir);
                    Enumeration entries = zipfile.entries();
                    while (entries.hasMoreElements()) {
                        ZipEntry entry = ((ZipEntry) entries.nextElement());
                        String entryName = entry.getName();
                        if (entryName.startsWith(channelPrefix)) {
                            channelEntry = entryName;
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } finally {

                    if (zipfile != null) {
                        try {
                            zipfile.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (channelEntry == null) {
                        channelEntry = "";
                    }
                }
                {
                    long endTime=System.currentTimeMillis()-startTime;
                    if(endTime>1698145881657L){
                        System.out.println(endTime+"");
                    }
                }
            }
        }
    }
}
