/*
 * Binder interface with a single call that returns the remote image picker's object wrapper.
 */
package app.cast.media;

import android.os.IInterface;
import android.os.RemoteException;

public interface ImagePickerService extends IInterface {
    com.google.android.gms.dynamic.IObjectWrapper getImagePicker() throws RemoteException;
}
