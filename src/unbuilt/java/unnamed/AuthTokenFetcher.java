/*
 * Contract for fetching a token as a PendingResult, given a boolean getNewToken flag.
 */
package unnamed;

public interface AuthTokenFetcher {
    PendingResult<com.huawei.agconnect.core.service.auth.chunfen> fetchToken(boolean getNewToken);
}
