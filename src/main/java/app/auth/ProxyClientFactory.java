package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

final class ProxyClientFactory extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper,
                                                                              com.google.android.gms.common.internal.ClientSettings settings,
                                                                              Object object,
                                                                              ConnectionCallbacks clientCallbacks,
                                                                              OnConnectionFailedListener failedListener) {
        // This is the factory AuthApi registers for PROXY_API, so its options arrive as
        // ProxyOptions. Any other type fails the cast.
        ProxyOptions options = (ProxyOptions) object;
        return new m3.b_2(context, looper, settings, options, clientCallbacks,
                failedListener);
    }
}
