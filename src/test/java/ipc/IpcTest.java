/*
 * Robolectric tests, run within one process, of ipc.RemoteStub with the RemoteProxy classes of
 * both the ipc and app.ipc packages, and of CredentialsClient. Because the stub is a local Binder,
 * a proxy's transact calls straight into Doubler.handleRequest, so each test sees the request, the
 * reply and any exception without a running service. Requests carry the interface token named by
 * DESCRIPTOR, and the stub refuses a request without it before the handler runs.
 */
package ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IpcTest {

    /**
     * Shared by the stub and both proxies: the token a proxy writes must equal the stub's for the
     * handler to run.
     */
    private static final String DESCRIPTOR = "test.IDoubler";

    /** Answers request 1 with its number doubled and request 2 with an exception. */
    private static final class Doubler extends RemoteStub {
        /**
         * Number read by the last request 1. It stays 0 when a request is refused or is request 2,
         * which the token test checks.
         */
        int received;

        Doubler() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean handleRequest(int request, Parcel input, Parcel output, int flags) {
            // Request 2 writes only an exception and no value. The proxy side rethrows it, which
            // is how the first test gets its IllegalStateException.
            if (request == 2) {
                output.writeException(new IllegalStateException("refused"));
                return true;
            }
            received = input.readInt();
            // The no-exception header goes before the value, and the proxies consume this header
            // before reading the doubled int.
            output.writeNoException();
            output.writeInt(received * 2);
            return true;
        }
    }

    private static final class Sender extends RemoteProxy {
        Sender(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        void send(int request, int number) throws RemoteException {
            // The parcel from obtainRequestParcel carries the token that a bare Parcel.obtain
            // lacks, as the refusal test shows. transactAndCheck rethrows an exception the stub
            // wrote.
            Parcel data = obtainRequestParcel();
            data.writeInt(number);
            transactAndCheck(request, data);
        }
    }

    private static final class Asker extends app.ipc.RemoteProxy {
        Asker(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        int twice(int number) throws RemoteException {
            Parcel request = newRequestParcel();
            request.writeInt(number);
            // transact hands back the reply with its exception header already read, so readInt
            // yields the doubled number. The caller recycles the reply once done.
            Parcel reply = transact(1, request);
            int answer = reply.readInt();
            reply.recycle();
            return answer;
        }
    }

    @Test
    public void proxiesReachTheStubInThisProcessAndGetItsReply() throws Exception {
        Doubler stub = new Doubler();
        // 21 arrives unchanged at the stub, and request 2 comes back as the IllegalStateException
        // the stub wrote.
        new Sender(stub).send(1, 21);
        assertEquals(21, stub.received);
        assertThrows(IllegalStateException.class, () -> new Sender(stub).send(2, 0));
        assertEquals(42, new Asker(stub).twice(21));
        // asBinder returns the very binder the proxy was built on.
        assertSame(stub, new Asker(stub).asBinder());
    }

    @Test
    public void aRequestWithoutTheTokenIsRefusedAndAStubWithoutHandlerThrows() throws Exception {
        Doubler stub = new Doubler();
        Parcel data = Parcel.obtain();
        data.writeInt(1);
        Parcel reply = Parcel.obtain();
        // Calls the stub directly with a parcel holding no interface token. The reply gets a
        // SecurityException and the handler never runs, so received stays 0.
        stub.transact(1, data, reply, 0);
        assertThrows(SecurityException.class, reply::readException);
        assertEquals(0, stub.received);

        // A stub built only from a descriptor has no handleRequest of its own, and a request to it
        // reaches the sender as a NullPointerException.
        RemoteStub bare = new RemoteStub(DESCRIPTOR);
        assertThrows(NullPointerException.class, () -> new Sender(bare).send(1, 1));
    }

    @Test
    public void credentialsClientsTagRequestsWithNewSessionsAndReuseLocalProxies() {
        Context context = RuntimeEnvironment.getApplication();
        // The empty callbacks only satisfy the constructor; this test never connects the client.
        GoogleApiClient.ConnectionCallbacks callbacks = new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        };
        GoogleApiClient.OnConnectionFailedListener failed = (ConnectionResult result) -> { };
        ClientSettings settings = ClientSettings.createDefault(context);
        CredentialsClient first = new CredentialsClient(context, Looper.getMainLooper(), settings, null, callbacks, failed);
        CredentialsClient second = new CredentialsClient(context, Looper.getMainLooper(), settings, null, callbacks, failed);
        // Each client makes its own log_session_id when it is built, so two clients with the same
        // arguments send different ids.
        String session = first.getGetServiceRequestExtraArgs().getString("log_session_id");
        assertNotNull(session);
        assertNotEquals(session, second.getGetServiceRequestExtraArgs().getString("log_session_id"));

        // A null binder gives null, not a proxy.
        assertNull(first.createServiceInterface(null));
        Binder service = new Binder();
        CredentialsServiceProxy local = new CredentialsServiceProxy(service);
        // Attaching the proxy under the client's descriptor makes it the binder's local interface,
        // which createServiceInterface returns as it is.
        service.attachInterface(local, first.getServiceDescriptor());
        assertSame(local, first.createServiceInterface(service));
        Binder remote = new Binder();
        // A binder with no local interface is wrapped in a new CredentialsServiceProxy on each
        // call, yet asBinder still leads back to the same binder.
        assertTrue(first.createServiceInterface(remote) instanceof CredentialsServiceProxy);
        assertSame(remote, first.createServiceInterface(remote).asBinder());
    }
}
