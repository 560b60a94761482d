package unnamed;

public class UrlConstants {
    private static final String baseUrl = com.telmeno.core.base.net.ServerHost.getBaseUrl();

    static final String primaryUrl = baseUrl + com.common.game.StringDecoder.decode("") + com.common.game.StringDecoder.decode("");
    static final String secondaryUrl = baseUrl + com.common.game.StringDecoder.decode("") + com.common.game.StringDecoder.decode("");
    static final String tertiaryUrl = baseUrl + com.common.game.StringDecoder.decode("") + com.common.game.StringDecoder.decode("");
}
