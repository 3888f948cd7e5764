package app.auth;

import android.content.Context;
import android.os.Looper;

import x2.h_2;

final class ProxyClientFactory extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 b(Context context, Looper looper,
                                                                              y2.d_2 settings,
                                                                              Object object,
                                                                              x2.c_2 clientCallbacks,
                                                                              h_2 failedListener) {
        // This is the factory AuthApi registers for PROXY_API, so its options arrive as
        // ProxyOptions. Any other type fails the cast.
        ProxyOptions options = (ProxyOptions) object;
        return new m3.b_2(context, looper, settings, options, clientCallbacks,
                failedListener);
    }
}
