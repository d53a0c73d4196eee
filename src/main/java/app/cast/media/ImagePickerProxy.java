/*
 * Binder proxy for the remote image picker. getImagePicker sends an empty request with code 2 and
 * returns the object wrapper read from the reply's strong binder.
 */
package app.cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ImagePickerProxy extends app.cast.ipc.BaseRemoteProxy implements ImagePickerService {
    public ImagePickerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.media.IImagePicker");
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper getImagePicker() throws RemoteException {
        Parcel reply = transactForResult(2, newRequestParcel());
        com.google.android.gms.dynamic.IObjectWrapper handle = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // transactForResult leaves the reply to the caller, so it is recycled here once the binder
        // has been read.
        reply.recycle();
        return handle;
    }
}
