package authproxy;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import app.auth.ProxyOptions;

/**
 * Stand-in for the Play-services auth-proxy client, which the served libraries hold only under
 * other names: a client of the auth proxy service that sends the options' bundle with its request.
 */
public final class AuthProxyClient extends GmsClient {

    private static final String DESCRIPTOR = "com.google.android.gms.auth.api.internal.IAuthService";

    private final Bundle options;

    public AuthProxyClient(Context context, Looper looper, ClientSettings settings, ProxyOptions options,
               ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        super(context, looper, 16, settings, callbacks, failedListener);
        this.options = options.getBundle();
    }

    @Override
    protected Bundle getGetServiceRequestExtraArgs() {
        return options;
    }

    @Override
    protected String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        // Always returns a new proxy, even for null or for a binder holding a local interface,
        // whereas Play services' AIDL asInterface returns null or that interface.
        return new ipc.RemoteProxy(binder, DESCRIPTOR) {
        };
    }
}
