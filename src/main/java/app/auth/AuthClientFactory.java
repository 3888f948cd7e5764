package app.auth;

import android.content.Context;
import android.os.Looper;

final class AuthClientFactory extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper,
                                                                       com.google.android.gms.common.internal.ClientSettings settings,
                                                                       Object object,
                                                                       com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                                                       com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The options object must be an AuthApi.CredentialsOptions. Any other type throws
        // ClassCastException before a client is created.
        authapi.AuthApi.CredentialsOptions options = (authapi.AuthApi.CredentialsOptions) object;
        return new ipc.CredentialsClient(context, looper, settings, options, connectionCallbacks,
                connectionFailedListener);
    }
}
