package app.auth;

public final class AuthApi {
    public static final com.google.android.gms.common.api.Api.ClientKey CLIENT_KEY = new com.google.android.gms.common.api.Api.ClientKey<>();

    private static final com.google.android.gms.common.api.Api.AbstractClientBuilder PROXY_FACTORY =
            new ProxyClientFactory();

    /**
     * Registers the proxy API under its name. CLIENT_KEY identifies it, and PROXY_FACTORY builds
     * its client.
     */
    public static final com.google.android.gms.common.api.Api<ProxyOptions> PROXY_API = new com.google.android.gms.common.api.Api<ProxyOptions>(
            "Auth.PROXY_API", PROXY_FACTORY, CLIENT_KEY);

    public static final com.google.android.gms.auth.api.proxy.ProxyApi PROXY = com.google.android.gms.auth.api.AuthProxy.ProxyApi;
}
