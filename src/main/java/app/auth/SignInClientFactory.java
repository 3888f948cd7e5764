package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.internal.zbe;

final class SignInClientFactory extends com.google.android.gms.common.api.Api.AbstractClientBuilder {

    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context,
                                                                              Looper looper,
                                                                              com.google.android.gms.common.internal.ClientSettings settings,
                                                                              Object object,
                                                                              com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                                                              com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The options must be GoogleSignInOptions. Another type throws ClassCastException here,
        // while a null passes the cast and reaches the client as null.
        com.google.android.gms.auth.api.signin.GoogleSignInOptions options = (com.google.android.gms.auth.api.signin.GoogleSignInOptions) object;
        return new zbe(context, looper, settings, options,
                connectionCallbacks, connectionFailedListener);
    }
}
