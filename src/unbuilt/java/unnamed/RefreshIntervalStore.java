package unnamed;

import com.common.game.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreSettings;

public class RefreshIntervalStore {

    private static final int INTERVAL_MS = 30_000; //ms
    private final PrefStore prefStore;
    private long lastUpdateTime = 0;

    public RefreshIntervalStore(){
        prefStore = new PrefStore(AdCoreSettings.getContext(),StringDecoder.decode(""));
    }


    public long getInterval() {
        long lcTime = System.currentTimeMillis();
        long yaoguang = System.currentTimeMillis() - lcTime;
        if(yaoguang > 1698145881719L) {
            System.out.println(yaoguang + "");
        }
        return INTERVAL_MS;
    }

    public void store(long intervalMs) {
        long lcTime = System.currentTimeMillis();
        prefStore.putLong(StringDecoder.decode(""),intervalMs);
        lastUpdateTime = intervalMs;
        long yaoguang = System.currentTimeMillis() - lcTime;
        if(yaoguang > 1698145881719L) {
            System.out.println(yaoguang + "");
        }
    }

    public long getLastUpdateTime() {
        long lcTime = System.currentTimeMillis();
        //缓存读取结果，避免频繁读取
        long system = System.currentTimeMillis();
        if(system - lastUpdateTime > INTERVAL_MS){
            lastUpdateTime = prefStore.getLong(StringDecoder.decode(""));
        }
        long yaoguang = System.currentTimeMillis() - lcTime;
        if(yaoguang > 1698145881719L) {
            System.out.println(yaoguang + "");
        }
        return  lastUpdateTime;
    }
}
