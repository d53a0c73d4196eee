/*
 * Client-side base for binder proxies: it holds the remote binder and its interface descriptor,
 * builds request parcels stamped with that descriptor, and sends them as two-way, one-way or void
 * transactions. Callers get a parcel from newRequestParcel, write their arguments, then pass it to
 * a transact method, and each of those methods recycles the request parcel. On success,
 * transactForResult hands the reply to the caller, who must recycle it.
 */
package app.cast.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseRemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BaseRemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * The interface token lets the stub's enforceInterface check that the request targets the same
     * descriptor.
     */
    public final Parcel newRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    // A two-way transaction with the given code.
    public final Parcel transactForResult(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, before
            // the caller reads results.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    // A one-way transaction with the given code.
    public final void transactOneWay(int code, Parcel parcel) {
        try {
            try {
                // FLAG_ONEWAY makes the call one-way: there is no reply parcel and the call does
                // not wait.
                this.binder.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                parcel.recycle();
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions such as RemoteException propagate even though
            // this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final void transactVoid(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            // Both parcels are recycled here because a void call leaves nothing for the caller to
            // read.
            reply.recycle();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
