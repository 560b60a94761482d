package unnamed;

public class UrlConstants {
    private static final String baseUrl = com.base.util.UrlProvider.getBaseUrl();

    static final String primaryUrl = baseUrl + com.common.game.StringDecoder.decode("") + com.common.game.StringDecoder.decode("");
    static final String secondaryUrl = baseUrl + com.common.game.StringDecoder.decode("") + com.common.game.StringDecoder.decode("");
    static final String tertiaryUrl = baseUrl + com.common.game.StringDecoder.decode("") + com.common.game.StringDecoder.decode("");
}
