package app.auth;

public final class AuthApi {
    public static final com.google.android.gms.common.api.a_2.g_2 CLIENT_KEY = new com.google.android.gms.common.api.a_2.g_2<>();

    private static final com.google.android.gms.common.api.a_2.a_3 PROXY_FACTORY =
            new ProxyClientFactory();

    /**
     * Registers the proxy API under its name. CLIENT_KEY identifies it, and PROXY_FACTORY builds
     * its client.
     */
    public static final com.google.android.gms.common.api.a_2<ProxyOptions> PROXY_API = new com.google.android.gms.common.api.a_2<ProxyOptions>(
            "Auth.PROXY_API", PROXY_FACTORY, CLIENT_KEY);

    public static final r2.a_2 PROXY = new m3.d_2();
}
