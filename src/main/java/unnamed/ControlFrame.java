package unnamed;

import org.java_websocket.enums.Opcode;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.FramedataImpl1;

/**
 * Abstract base for control frames.
 *
 */
public abstract class ControlFrame extends FramedataImpl1 {

   /**
    * Constructor for the control frames.
    *
    * @param opcode
    *    The opcode of the frame
    */
   public ControlFrame(Opcode opcode) {
      // Only passes the opcode to BaseFrame; per-opcode checks belong in subclasses overriding
      // checkValid.
      super(opcode);
   }

   // No additional validation at this level.
   @Override
   public void isValid() throws InvalidDataException {}

}
