/*
 * Holds the shared constants of the auth proxy API. PROXY_API ties the client key to a
 * ProxyClientFactory under the name "Auth.PROXY_API", and PROXY exposes AuthProxy's ProxyApi.
 */
package app.auth;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.common.api.Api;

public final class AuthApi {
    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey<>();

    private static final Api.AbstractClientBuilder PROXY_FACTORY =
            new ProxyClientFactory();

    public static final Api<ProxyOptions> PROXY_API = new Api<ProxyOptions>(
            "Auth.PROXY_API", PROXY_FACTORY, CLIENT_KEY);

    public static final ProxyApi PROXY = AuthProxy.ProxyApi;
}
