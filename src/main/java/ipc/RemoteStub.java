package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for binder stubs that receive transactions for a given interface descriptor.
 */
public class RemoteStub extends Binder implements IInterface {

    protected RemoteStub(String descriptor) {
        // Registers this object as the local interface, so queryLocalInterface with the same
        // descriptor in this process returns it.
        this.attachInterface(this, descriptor);
    }

    /**
     * Returns this binder.
     * @return this instance
     */
    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Receives a transaction. Codes above the application range are offered to the
     * system handler first; other codes must carry this interface's token. The request
     * is then handed to {@link #handleRequest}.
     * @param request the transaction code
     * @param data  the incoming parcel
     * @param reply  the parcel any response is written to
     * @return whether the transaction was handled
     * @throws RemoteException if the transaction fails
     */
    @Override
    public final boolean onTransact(int request, Parcel data, Parcel reply, int flags) throws RemoteException {
        // System codes that the base class declines still reach handleRequest, without the token
        // check.
        if (request > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(request, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return handleRequest(request, data, reply, flags);
    }

    // Overridden by subclasses that handle requests
    protected boolean handleRequest(final int request, final Parcel input, final Parcel output, final int flags) {
        // Throws NullPointerException, so any subclass that receives transactions must override
        // this.
        throw null;
    }
}
