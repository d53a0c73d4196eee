package app.cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ImagePickerProxy extends com.google.android.gms.internal.cast.a_2 implements ImagePickerService {
    public ImagePickerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.media.IImagePicker");
    }

    @Override
    public final wrapper.ObjectHandle getImagePicker() throws RemoteException {
        // Code 2 returns a binder, which is wrapped as an ObjectHandle before the reply is
        // recycled.
        Parcel reply = t(2, p());
        wrapper.ObjectHandle handle = wrapper.ObjectHandle.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }
}
