/*
 * Builds the credentials client for an Api. The framework hands over its options as a plain
 * Object, which is cast and then passed to ipc.CredentialsClient along with the context, looper,
 * settings and both connection callbacks.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class AuthClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper,
                                                                       ClientSettings settings,
                                                                       Object object,
                                                                       GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                                                       GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The options object must be an Auth.AuthCredentialsOptions. Any other type throws
        // ClassCastException before a client is created.
        Auth.AuthCredentialsOptions options = (Auth.AuthCredentialsOptions) object;
        // Every call makes a new client, since nothing is cached here. Both callbacks are passed
        // on as received, so connection events go to whoever registered them.
        return new ipc.CredentialsClient(context, looper, settings, options, connectionCallbacks,
                connectionFailedListener);
    }
}
