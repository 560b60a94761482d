/*
 * Collects client settings through chained setters and turns them into an AgConnectClient. String
 * settings go into one map under path-like keys, while the routing policy, package name, config
 * stream and auth service entries are held in fields. build and buildForInstance pass all of these
 * to AgConnectClientImpl and differ only in the instance name, which build leaves null. Every
 * setter returns this, so calls can be chained in any order before building.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 参数构造类
 * 
 */
public final class ConfigBuilder {

    private static final String KEY_APP_ID = "/client/app_id";

    private static final String KEY_CLIENT_ID = "/client/client_id";

    private static final String KEY_CLIENT_SECRET = "/client/client_secret";

    private static final String KEY_CP_ID = "/client/cp_id";

    private static final String KEY_PRODUCT_ID = "/client/product_id";

    /**
     * Shared by every string setter and by addConfig; a later put under the same key replaces the
     * earlier value, so setAppId followed by addConfig("/client/app_id", x) leaves x.
     */
    private final Map<String, String> config = new HashMap<>();

    private String packageName;

    /**
     * Used as it is unless setRoutingPolicy replaces it; a null passed to that setter is stored as
     * well.
     */
    private RoutingPolicy routingPolicy = RoutingPolicy.DEFAULT;

    /**
     * Grows by one entry for each non-null provider or fetcher that is added; repeated additions
     * are all kept and never merged.
     */
    private final List<com.huawei.agconnect.core.jingzhe> services = new ArrayList<>();

    /**
     * Stays null until setConfigStream is called; the builder only stores the stream and passes it
     * on at build time.
     */
    private InputStream configStream;

    private static final String KEY_API_KEY = "/client/api_key";

    public ConfigBuilder setApiKey(String apiKey) {
        config.put(KEY_API_KEY, apiKey);
        return this;
    }

    public ConfigBuilder setRoutingPolicy(RoutingPolicy routingPolicy) {
        this.routingPolicy = routingPolicy;
        return this;
    }

    /**
     * Returns a new HashMap filled from the builder's map, so changes to the copy leave the
     * builder unchanged.
     */
    public Map<String, String> copyConfig() {
        return new HashMap<>(config);
    }

    public AgConnectClient build(Context context) {
        // Passes the builder's own map and list objects rather than copies, with a null instance
        // name.
        return new AgConnectClientImpl(context, packageName, routingPolicy, configStream, config, services, null);
    }

    public ConfigBuilder addConfig(String key, String value) {
        config.put(key, value);
        return this;
    }

    public ConfigBuilder setAppId(String appId) {
        config.put(KEY_APP_ID, appId);
        return this;
    }

    public ConfigBuilder setClientId(String clientId) {
        config.put(KEY_CLIENT_ID, clientId);
        return this;
    }

    public RoutingPolicy getRoutingPolicy() {
        return routingPolicy;
    }

    public ConfigBuilder setProductId(String productId) {
        config.put(KEY_PRODUCT_ID, productId);
        return this;
    }

    public ConfigBuilder setCpId(String cpId) {
        config.put(KEY_CP_ID, cpId);
        return this;
    }

    public ConfigBuilder addAuthProvider(final UserProvider userProvider) {
        if (userProvider != null) {
            // The user provider is adapted to the lichun interface and registered with
            // jingzhe.qingming under that class, and the result of lichun() is kept as a service
            // entry.
            com.huawei.agconnect.core.jingzhe provider =
                    com.huawei.agconnect.core.jingzhe.qingming(com.huawei.agconnect.core.service.auth.lichun.class,
                            new com.huawei.agconnect.core.service.auth.lichun() {
                                @Override
                                public String getUid() {
                                    return userProvider.getUid();
                                }

                                @Override
                                public PendingResult<com.huawei.agconnect.core.service.auth.chunfen> lichun(boolean isRefresh) {
                                    return userProvider.fetchToken(isRefresh);
                                }

                                // yushui always asks for a token without forcing a refresh, the
                                // same as calling lichun(false).
                                @Override
                                public PendingResult<com.huawei.agconnect.core.service.auth.chunfen> yushui() {
                                    return userProvider.fetchToken(false);
                                }

                                // Both listener methods have empty bodies, so any listener passed
                                // to them is dropped.
                                @Override
                                public void chunfen(com.huawei.agconnect.core.service.auth.jingzhe listener) {
                                }

                                @Override
                                public void jingzhe(com.huawei.agconnect.core.service.auth.jingzhe listener) {
                                }
                            }).lichun();
            services.add(provider);
        }
        return this;
    }

    /**
     * Set the config input stream.
     */
    public ConfigBuilder setConfigStream(InputStream configStream) {
        this.configStream = configStream;
        return this;
    }

    public ConfigBuilder setClientSecret(String clientSecret) {
        config.put(KEY_CLIENT_SECRET, clientSecret);
        return this;
    }

    /**
     * Takes the same arguments as build, except that instanceName is forwarded in place of null.
     */
    public AgConnectClient buildForInstance(Context context, String instanceName) {
        return new AgConnectClientImpl(context, packageName, routingPolicy, configStream, config, services,
                instanceName);
    }

    /**
     * Uses the same adaptation as addAuthProvider, but for the yushui interface, which has no uid;
     * a null fetcher is ignored and nothing is added.
     */
    public ConfigBuilder addAuthTokenFetcher(final AuthTokenFetcher fetcher) {
        if (fetcher != null) {
            com.huawei.agconnect.core.jingzhe provider =
                    com.huawei.agconnect.core.jingzhe.qingming(com.huawei.agconnect.core.service.auth.yushui.class,
                            new com.huawei.agconnect.core.service.auth.yushui() {
                                @Override
                                public PendingResult<com.huawei.agconnect.core.service.auth.chunfen> lichun(boolean isRefresh) {
                                    return fetcher.fetchToken(isRefresh);
                                }

                                @Override
                                public PendingResult<com.huawei.agconnect.core.service.auth.chunfen> yushui() {
                                    return fetcher.fetchToken(false);
                                }
                            }).lichun();

            services.add(provider);
        }
        return this;
    }

    public ConfigBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public InputStream getConfigStream() {
        return configStream;
    }
}
