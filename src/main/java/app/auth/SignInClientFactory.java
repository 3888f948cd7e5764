/*
 * Builds the sign-in client for an Api. The framework's untyped options are cast to
 * GoogleSignInOptions and passed to zbe along with the context, looper, settings and both
 * connection callbacks.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class SignInClientFactory extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context,
                                                                              Looper looper,
                                                                              ClientSettings settings,
                                                                              Object object,
                                                                              GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                                                              GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // Options of any other type throw ClassCastException before any client exists. A null
        // options object passes the cast and is handed on as null.
        GoogleSignInOptions options = (GoogleSignInOptions) object;
        // Every call makes a new zbe instance, and no client is cached or shared between calls.
        return new zbe(context, looper, settings, options,
                connectionCallbacks, connectionFailedListener);
    }
}
