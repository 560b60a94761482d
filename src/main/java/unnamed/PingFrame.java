package unnamed;

import org.java_websocket.enums.Opcode;
import org.java_websocket.framing.ControlFrame;

public class PingFrame extends ControlFrame {
    public PingFrame() {
        super(Opcode.PING);
    }
}
