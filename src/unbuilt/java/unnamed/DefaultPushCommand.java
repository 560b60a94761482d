package unnamed;

public final class DefaultPushCommand extends com.vivo.push.a {
    public DefaultPushCommand() {
        super(0);
    }

    @Override
    protected final void xiaoman(com.vivo.push.lixia request) {

    }

    @Override
    protected final void xiazhi(com.vivo.push.lixia response) {
    }

    @Override
    public final String toString() {
        return "DefaultCommand";
    }
}
