package unnamed;

import com.common.game.StringDecryptor;

public interface ConfigKeys {

    interface Keys {
        String FIRST_KEY = StringDecryptor.decrypt("");
        String SECOND_KEY = StringDecryptor.decrypt("");
        String THIRD_KEY = StringDecryptor.decrypt("");
        String FOURTH_KEY = StringDecryptor.decrypt("");
    }
}
