/*
 * Connects to the credentials service through the GmsClient base, which uses the start action,
 * descriptor and minimum APK version declared here. The constructor settles the options once. A
 * null argument falls back to the library default, and a freshly generated session id is set on a
 * builder seeded from those options before they are stored. The resulting options bundle is sent
 * as extra arguments with each service request, and the returned binder is wrapped as a
 * CredentialsServiceProxy.
 */
package ipc;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Client for the credentials service.
 */
public final class CredentialsClient extends GmsClient {

  private final Auth.AuthCredentialsOptions options;

  public CredentialsClient(
      Context appContext,
      Looper mainLooper,
      ClientSettings clientSettings,
      Auth.AuthCredentialsOptions options,
      GoogleApiClient.ConnectionCallbacks connectedListener,
      GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
    super(
        appContext,
        mainLooper,
        68,
        clientSettings,
        connectedListener,
        connectionFailedListener);

    // Ensure that defaults are set if needed
    if (options == null) {
      options = Auth.AuthCredentialsOptions.zba;
    }

    // Each client instance gets its own session id from SessionIdGenerator, set on top of the
    // caller's values.
    Auth.AuthCredentialsOptions.Builder builder = new Auth.AuthCredentialsOptions.Builder(options);
    builder.zba(SessionIdGenerator.generate());
    this.options = new Auth.AuthCredentialsOptions(builder);
  }

  @Override
  protected final Bundle getGetServiceRequestExtraArgs() {
    return this.options.zba();
  }

  @Override
  public final int getMinApkVersion() {
    return 12800000;
  }

  @Override
  protected final String getServiceDescriptor() {
    // Must match the descriptor queried in createServiceInterface.
    return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
  }

  @Override
  protected final String getStartServiceAction() {
    return "com.google.android.gms.auth.api.credentials.service.START";
  }

  @Override
  protected final IInterface createServiceInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
    // queryLocalInterface finds an object only when the service lives in this process; otherwise
    // the remote binder is wrapped in a new proxy.
    return local instanceof CredentialsServiceProxy ? (CredentialsServiceProxy) local : new CredentialsServiceProxy(binder);
  }

}
