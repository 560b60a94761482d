/*
 * Holds three constants that StringCodec decodes once, when the class loads.
 */
package unnamed;

import com.common.game.StringCodec;

public class SpKeys {

    public static final String primaryKey = StringCodec.decode("FQ==");
    public static final String secondaryKey = StringCodec.decode("Fg==");
    public static final String thirdKey = StringCodec.decode("EQ==");

}
