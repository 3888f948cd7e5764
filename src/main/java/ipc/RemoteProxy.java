/*
 * Client side of a binder interface. Subclasses take a parcel from obtainRequestParcel, which is
 * stamped with the descriptor token that the receiving stub checks, write their arguments into it
 * and pass it to transactAndCheck.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for binder proxies: writes the interface token into requests and
 * sends transactions to the remote binder.
 */
public class RemoteProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * Recycles both parcels in every case, so callers must not touch data afterwards.
     * readException rethrows any exception the remote side wrote to the reply.
     */
    protected final void transactAndCheck(int request, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(request, data, reply, 0);
            reply.readException();
        }
        finally {
            data.recycle();
            reply.recycle();
        }
    }

    protected final Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }
}
