/*
 * The builder behind AuthApi.PROXY_API. It turns the framework's untyped options into ProxyOptions
 * and makes an AuthProxyClient from them along with the context, looper, settings and callbacks.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import authproxy.AuthProxyClient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class ProxyClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper,
                                                                              ClientSettings settings,
                                                                              Object object,
                                                                              ConnectionCallbacks clientCallbacks,
                                                                              OnConnectionFailedListener failedListener) {
        // Options of any type other than ProxyOptions throw ClassCastException here. A null
        // options object passes the cast and reaches the client as null.
        ProxyOptions options = (ProxyOptions) object;
        // Every call makes a new AuthProxyClient, and no client is reused between calls.
        return new AuthProxyClient(context, looper, settings, options, clientCallbacks,
                failedListener);
    }
}
