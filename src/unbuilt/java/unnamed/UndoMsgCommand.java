package unnamed;

public final class UndoMsgCommand extends PushCommand {

    private long undoMsgId = -1;

    private int undoMsgType;

    public UndoMsgCommand() {
        super(20);
    }

    public final String getUndoMsgIdString() {
        if (this.undoMsgId != -1) {
            return String.valueOf(this.undoMsgId);
        }
        return null;
    }

    public final long getUndoMsgId() {
        return this.undoMsgId;
    }

    @Override
    protected final void writeParams(com.vivo.push.lixia params) {
        super.writeParams(params);
        params.qingming("undo_msg_v1", this.undoMsgId);
        params.chunfen("undo_msg_type_v1", this.undoMsgType);
    }

    @Override
    protected final void readParams(com.vivo.push.lixia params) {
        super.readParams(params);
        this.undoMsgId = params.dashu("undo_msg_v1", this.undoMsgId);
        this.undoMsgType = params.xiaoshu("undo_msg_type_v1", 0);
    }

    @Override
    public final String toString() {
        return "OnUndoMsgCommand";
    }
}
