package unnamed;

import com.common.game.StringDecoder;

public interface ResourceKeys {

    interface PrefKeys {
        String KEY = StringDecoder.decode("");

        interface Nested {
            String KEY = StringDecoder.decode("");
        }
    }

    interface Defaults {
        String KEY = StringDecoder.decode("");

        interface Inner {
            String KEY = StringDecoder.decode("");
        }
    }
}
