/*
 * Extends BaseMessage with twelve integer message type constants, 1 to 12, and constructors that
 * pass a type and an optional payload to the superclass.
 */
package unnamed;

import com.telmeno.core.base.common.BaseMessage;

public class MessageTypes extends BaseMessage {

  /**
   * The constants are declared out of order, but each value from 1 to 12 appears exactly once.
   */
  public static final int TYPE_2 = 2;
  public static final int TYPE_12 = 12;
  public static final int TYPE_10 = 10;

  public static final int TYPE_4 = 4;
  public static final int TYPE_1 = 1;
  public static final int TYPE_11 = 11;
  public static final int TYPE_5 = 5;
  public static final int TYPE_7 = 7;
  public static final int TYPE_3 = 3;
  public static final int TYPE_6 = 6;
  public static final int TYPE_9 = 9;
  public static final int TYPE_8 = 8;

  /**
   * Leaves the type and payload at whatever the superclass's no-argument constructor sets.
   */
  public MessageTypes() {

  }

  public MessageTypes(int message_type) {
    super(message_type);
  }

  /**
   * Passes both the type and the payload object to the superclass unchanged.
   */
  public MessageTypes(int message_type, Object obj) {
    super(message_type, obj);
  }


}
