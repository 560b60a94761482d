package unnamed;

public final class MsgArriveCommand extends com.vivo.push.a {
    private String msgTag;

    public MsgArriveCommand() {
        super(2013);
    }

    @Override
    protected final void xiaoman(com.vivo.push.lixia params) {
        params.lixia("MsgArriveCommand.MSG_TAG", this.msgTag);
    }

    @Override
    protected final void xiazhi(com.vivo.push.lixia params) {
        this.msgTag = params.jingzhe("MsgArriveCommand.MSG_TAG");
    }

    public MsgArriveCommand(String tag) {
        this();
        this.msgTag = tag;
    }
}
