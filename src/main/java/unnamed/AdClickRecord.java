/*
 * Holds one ad click as a Gson-mapped record: the click time in epoch milliseconds, an ad name and
 * the advertised app's package name. isExpired compares the stored time with the current clock, so
 * a record becomes expired three days after its click without any setter being called.
 */
package unnamed;

import com.common.game.StringDecoder;
import com.google.gson.annotations.SerializedName;

public class AdClickRecord {

    /**
     * Gson reads and writes this under the JSON key clickTime. It is compared against
     * System.currentTimeMillis, so it must hold epoch milliseconds.
     */
    @SerializedName("clickTime")
    private long clickTime;
    /**
     * This field has no SerializedName, so Gson maps it by its field name, adName.
     */
    private String adName;
    /**
     * Stored under the JSON key adAppPackageName rather than packageName, so any JSON produced
     * elsewhere must use that key.
     */
    @SerializedName("adAppPackageName")
    private String packageName;

    public boolean isExpired() {
        long startTime = System.currentTimeMillis();
        // 3 * 24 * 3600 * 1000 = 259,200,000 ms, which fits in an int, so nothing overflows before
        // widening. A clickTime of 0, or any click 72 hours or more ago, gives true. A clickTime
        // in the future gives a negative difference and therefore false.
        boolean ret = (System.currentTimeMillis() - clickTime) >= 3 * 24 * 3600 * 1000;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881516L) {
            System.out.println(endTime - startTime + "");
        }
        return ret;
    }

    public void setClickTime(long clickTime) {
        long startTime = System.currentTimeMillis();
        this.clickTime = clickTime;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881516L) {
            System.out.println(endTime - startTime + "");
        }
    }

    public void setAdName(String adName) {
        long startTime = System.currentTimeMillis();
        this.adName = adName;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881516L) {
            System.out.println(endTime - startTime + "");
        }
    }

    public void setPackageName(String packageName) {
        long startTime = System.currentTimeMillis();
        this.packageName = packageName;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881516L) {
            System.out.println(endTime - startTime + "");
        }
    }

    public long getClickTime() {
        long startTime = System.currentTimeMillis();
        long temp;
        temp =  clickTime;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881516L) {
            System.out.println(endTime - startTime + "");
        }
        return temp;
    }

    public String getAdName() {
        long startTime = System.currentTimeMillis();
        String str;
        str= adName;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881516L) {
            System.out.println(endTime - startTime + "");
        }
        return str;
    }

    public String getPackageName() {
        long startTime = System.currentTimeMillis();
        String str;
        str= packageName;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881516L) {
            System.out.println(endTime - startTime + "");
        }
        return str;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String str;
        // Joins two decoded strings with packageName and clickTime. adName is left out, and a null
        // packageName appears as the text null.
        str= StringDecoder.decode("")+packageName+StringDecoder.decode("")+clickTime+"";
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881516L) {
            System.out.println(endTime - startTime + "");
        }
        return str;
    }
}
