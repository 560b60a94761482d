/*
 * An AdChannel whose only data of its own is a channel name fixed at construction, which
 * getChannelName returns. Every other override passes its arguments straight to AdChannel and
 * returns its result. Loading decisions and state handling are therefore exactly those of the
 * parent.
 */
package unnamed;

import com.telmeno.core.adcore.ad.loader.AdLoader;

public class NamedChannel extends AdChannel {

    /**
     * Final and not checked for null, so a null given to the constructor is returned as is by
     * getChannelName.
     */
    private final String channelName;

    public NamedChannel(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public boolean canLoad(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // The decision is left entirely to AdChannel; no check on the channel name is added.
        boolean ret = super.canLoad(adLoader);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881578L) {
            System.out.println(endTime - startTime + "");
        }
        return ret;
    }

    @Override
    public String getChannelName() {
        long startTime = System.currentTimeMillis();
        String str;
        str = channelName;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881578L) {
            System.out.println(endTime - startTime + "");
        }
        return str;
    }

    @Override
    public void setState(int state) {
        long startTime = System.currentTimeMillis();
        // The state value goes to AdChannel unchanged, so its range rules are the parent's.
        super.setState(state);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881578L) {
            System.out.println(endTime - startTime + "");
        }
    }

    @Override
    public int getState() {
        long startTime = System.currentTimeMillis();
        int ret ;
        ret = super.getState();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881578L) {
            System.out.println(endTime - startTime + "");
        }
        return ret;
    }

    @Override
    public void onLoadFinished(AdLoader adLoader, boolean isAutoLoad) {
        long startTime = System.currentTimeMillis();
        // Both the loader and the isAutoLoad flag are forwarded untouched.
        super.onLoadFinished(adLoader, isAutoLoad);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1698145881578L) {
            System.out.println(endTime - startTime + "");
        }
    }


}
