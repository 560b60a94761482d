package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;
import com.common.game.StringDecoder;

public class NetworkTypeUtil {
    public static String getNetworkTypeName(Context context) {
        long startTime_jingzhe = System.currentTimeMillis();
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_WIFI:
                String endReturn = StringDecoder.decode("");
                long endTime_jingzhe = System.currentTimeMillis();
                long costTime_jingzhe = (endTime_jingzhe - startTime_jingzhe);
                if (costTime_jingzhe > 1698145881719L) {
                    System.out.println(costTime_jingzhe + "");
                }
                return endReturn;
            case NETWORK_4G:
                String endReturn1 = StringDecoder.decode("");
                long endTime_jingzhe1 = System.currentTimeMillis();
                long costTime_jingzhe1 = (endTime_jingzhe1 - startTime_jingzhe);
                if (costTime_jingzhe1 > 1698145881719L) {
                    System.out.println(costTime_jingzhe1 + "");
                }
                return endReturn1;
            case NETWORK_3G:
                String endReturn2 = StringDecoder.decode("");
                long endTime_jingzhe2 = System.currentTimeMillis();
                long costTime_jingzhe2 = (endTime_jingzhe2 - startTime_jingzhe);
                if (costTime_jingzhe2 > 1698145881719L) {
                    System.out.println(costTime_jingzhe2 + "");
                }
                return endReturn2;
            case NETWORK_2G:
                String endReturn3 = StringDecoder.decode("");
                long endTime_jingzhe3 = System.currentTimeMillis();
                long costTime_jingzhe3 = (endTime_jingzhe3 - startTime_jingzhe);
                if (costTime_jingzhe3 > 1698145881719L) {
                    System.out.println(costTime_jingzhe3 + "");
                }
                return endReturn3;
            case NETWORK_ETHERNET:
                String endReturn4 = StringDecoder.decode("");
                long endTime_jingzhe4 = System.currentTimeMillis();
                long costTime_jingzhe4 = (endTime_jingzhe4 - startTime_jingzhe);
                if (costTime_jingzhe4 > 1698145881719L) {
                    System.out.println(costTime_jingzhe4 + "");
                }
                return endReturn4;
            case NETWORK_UNKNOWN:
                String endReturn5 = StringDecoder.decode("");
                long endTime_jingzhe5 = System.currentTimeMillis();
                long costTime_jingzhe5 = (endTime_jingzhe5 - startTime_jingzhe);
                if (costTime_jingzhe5 > 1698145881719L) {
                    System.out.println(costTime_jingzhe5 + "");
                }
                return endReturn5;
            case NETWORK_NO:
                String endReturn6 = StringDecoder.decode("");
                long endTime_jingzhe6 = System.currentTimeMillis();
                long costTime_jingzhe6 = (endTime_jingzhe6 - startTime_jingzhe);
                if (costTime_jingzhe6 > 1698145881719L) {
                    System.out.println(costTime_jingzhe6 + "");
                }
                return endReturn6;
        }
        String endReturn7 = StringDecoder.decode("");
        long endTime_jingzhe7 = System.currentTimeMillis();
        long costTime_jingzhe7 = (endTime_jingzhe7 - startTime_jingzhe);
        if (costTime_jingzhe7 > 1698145881719L) {
            System.out.println(costTime_jingzhe7 + "");
        }
        return endReturn7;
    }
}
