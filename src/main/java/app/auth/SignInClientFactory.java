package app.auth;

import android.content.Context;
import android.os.Looper;

import t2.i_2;

final class SignInClientFactory extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context,
                                                                              Looper looper,
                                                                              y2.d_2 settings,
                                                                              Object object,
                                                                              com.google.android.gms.common.api.c_2.a_2 connectionCallbacks,
                                                                              com.google.android.gms.common.api.c_2.b_2 connectionFailedListener) {
        // The options must be GoogleSignInOptions. Another type throws ClassCastException here,
        // while a null passes the cast and reaches the client as null.
        com.google.android.gms.auth.api.signin.GoogleSignInOptions options = (com.google.android.gms.auth.api.signin.GoogleSignInOptions) object;
        return new i_2(context, looper, settings, options,
                connectionCallbacks, connectionFailedListener);
    }
}
