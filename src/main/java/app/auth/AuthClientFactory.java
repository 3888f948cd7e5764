package app.auth;

import android.content.Context;
import android.os.Looper;

final class AuthClientFactory extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper,
                                                                       y2.d_2 settings,
                                                                       Object object,
                                                                       com.google.android.gms.common.api.c_2.a_2 connectionCallbacks,
                                                                       com.google.android.gms.common.api.c_2.b_2 connectionFailedListener) {
        // The options object must be an AuthSettings.ClientOptions. Any other type throws
        // ClassCastException before a client is created.
        AuthSettings.ClientOptions options = (AuthSettings.ClientOptions) object;
        return new n3.f_2(context, looper, settings, options, connectionCallbacks,
                connectionFailedListener);
    }
}
