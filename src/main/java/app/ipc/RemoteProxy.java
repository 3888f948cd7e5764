package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A base class defining a client side proxy for an RPC API. A remote proxy class can extend this class as a base for
 * defining an actual proxy.
 * 
 */
public class RemoteProxy implements IInterface {

    private final String  descriptor;
    private final IBinder binder;

    /**
     * Creates a remote proxy.
     * 
     * @param binder the binder of the API implementation as obtained from the service connection
     * @param descriptor the API specific descriptor for the interface
     */
    protected RemoteProxy(final IBinder binder, final String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * Every request starts with the interface token, so the remote side can check the descriptor
     * before reading arguments.
     */
    protected final Parcel newRequestParcel() {
        final Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    /**
     * Sends the call synchronously (flags 0). The request is always recycled here. On success, the
     * caller owns the returned reply and must recycle it.
     */
    protected final Parcel transact(final int method, final Parcel request)
            throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            binder.transact(method, request, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply.
            reply.readException();
        } catch (final RuntimeException | RemoteException t) {
            reply.recycle();
            throw t;
        } finally {
            request.recycle();
        }
        return reply;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
