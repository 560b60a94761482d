package unnamed;

import org.java_websocket.enums.Opcode;

public class PingFrame extends BaseControlFrame {
    public PingFrame() {
        super(Opcode.PING);
    }
}
