package unnamed;

import com.tencent.mmkv.MMKV;

public class StatsStore {
    private static final String storeName = com.common.game.StringDecoder.decode("");
    private static final String textKey = com.common.game.StringDecoder.decode("");
    private static final String textTimeKey = com.common.game.StringDecoder.decode("");
    private static final String timestampKey = com.common.game.StringDecoder.decode("");
    private static final String stringKey = com.common.game.StringDecoder.decode("");

    public static MMKV getMmkv(){
        long time5 = System.currentTimeMillis();
        MMKV mmkv = MMKV.mmkvWithID(storeName);
        long time6 = System.currentTimeMillis();
        long time7 = time6 - time5;
        if (time7 > 1698145881704L) {System.out.println(time7 + "");
        }
        return mmkv;
    }

    // Stores the text together with the time it was saved
    public static void putTextValue(String text){
        long time8 = System.currentTimeMillis();
        getMmkv().encode(textKey,text);
        getMmkv().encode(textTimeKey,System.currentTimeMillis());
        long time9 = System.currentTimeMillis();
        long time10 = time9 - time8;
        if (time10 > 1698145881704L) {System.out.println(time10 + "");
        }
    }
    public static String getTextValue(){
        long time11 = System.currentTimeMillis();
        String ret = getMmkv().getString(textKey, "");
        long time12 = System.currentTimeMillis();
        long time13 = time12 - time11;
        if (time13 > 1698145881704L) {System.out.println(time13 + "");
        }
        return ret;
    }

    public static long getTextTime(){
        long time14 = System.currentTimeMillis();
        long ret =getMmkv().getLong(textTimeKey, 0);
        long time15 = System.currentTimeMillis();
        long time16 = time15 - time14;
        if (time16 > 1698145881704L) {System.out.println(time16 + "");
        }
        return ret;
    }

    public static void putTimestamp(long ts){
        long time17 = System.currentTimeMillis();
        getMmkv().encode(timestampKey,ts);
        long time18 = System.currentTimeMillis();
        long time19 = time18 - time17;
        if (time19 > 1698145881704L) {System.out.println(time19 + "");
        }
    }

    public static long getTimestamp(){
        long time20 = System.currentTimeMillis();
        long ret = getMmkv().getLong(timestampKey, 0);
        long time21 = System.currentTimeMillis();
        long time22 = time21 - time20;
        if (time22 > 1698145881704L) {System.out.println(time22 + "");
        }
        return ret;
    }

    public static void putStringValue(String value){
        long time23 = System.currentTimeMillis();
        getMmkv().encode(stringKey, value);
        long time24 = System.currentTimeMillis();
        long time25 = time24 - time23;
        if (time25 > 1698145881704L) {System.out.println(time25 + "");
        }
    }

    public static String getStringValue(){
        long time26 = System.currentTimeMillis();
        String ret = getMmkv().getString(stringKey, "");
        long time27 = System.currentTimeMillis();
        long time28 = time27 - time26;
        if (time28 > 1698145881704L) {System.out.println(time28 + "");
        }
        return ret;
    }

}
