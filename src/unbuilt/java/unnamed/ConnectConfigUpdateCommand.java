package unnamed;

public final class ConnectConfigUpdateCommand extends com.vivo.push.a {
    @Override
    protected final void xiazhi(com.vivo.push.lixia target) {
    }

    @Override
    protected final void xiaoman(com.vivo.push.lixia target) {
    }

    public ConnectConfigUpdateCommand() {
        super(2001);
    }

    @Override
    public final String toString() {
        return "ConnectConfigUpdateCommand";
    }
}
