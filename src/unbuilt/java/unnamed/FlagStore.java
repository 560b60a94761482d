package unnamed;

import com.telmeno.core.adcore.core.AdCoreSettings;

public class FlagStore {
    private final PrefStore prefStore;

    public FlagStore() {
        prefStore = new PrefStore(
                AdCoreSettings.getContext(),
                com.common.game.StringCodec.decode("")
        );
    }

    /**
     * Stores the flag value.
     * @param flag value to store
     */
    public void setFlag(boolean flag) {
        long start = System.currentTimeMillis();
        prefStore.putBoolean(com.common.game.StringCodec.decode(""), flag);
        long cost = System.currentTimeMillis()-start;
        if(cost>1698145881719L){
            System.out.println(cost+"");
        }
    }

    /**
     * Reads the stored flag value.
     *
     * @return the stored value, true when nothing has been stored
     */
    public boolean isFlagSet() {
        long start = System.currentTimeMillis();
        boolean rt = prefStore.getBoolean(com.common.game.StringCodec.decode(""), true);
        long cost = System.currentTimeMillis()-start;
        if(cost>1698145881719L){
            System.out.println(cost+"");
        }
        return rt;
    }
}
