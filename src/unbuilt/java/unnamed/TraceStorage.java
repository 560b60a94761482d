package unnamed;

import com.common.game.StringDecoder;

public class TraceStorage {

    private final PrefStore prefStore;

    public TraceStorage() {
        prefStore = new PrefStore(com.telmeno.core.adcore.core.d.t(), StringDecoder.decode(""));
    }

    public void saveTrace(String pv) {
        long j = System.currentTimeMillis();
        prefStore.putString(StringDecoder.decode(""),pv);
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1698145881719L) {
            System.out.println(currentTimeMillis + "");
        }
    }

    public String loadTrace() {
        long j = System.currentTimeMillis();
        String string= prefStore.getString(StringDecoder.decode(""));
        long currentTimeMillis = System.currentTimeMillis() - j;
        if (currentTimeMillis > 1698145881719L) {
            System.out.println(currentTimeMillis + "");
        }
        return string;
    }
}
