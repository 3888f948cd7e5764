/*
 * Binds RemoteProxy to the given binder under the credentials service's interface descriptor; it
 * adds no calls of its own.
 */
package ipc;

import android.os.IBinder;

/**
 * Client side of the credentials service, reached through its binder.
 */
public class CredentialsServiceProxy extends RemoteProxy {

    public CredentialsServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
    }
}
