package app.cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.media.NotificationAction;

import java.util.ArrayList;
import java.util.List;

public final class NotificationActionsProxy extends com.google.android.gms.internal.cast.a_2 implements NotificationActionsProvider {
    public NotificationActionsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }

    @Override
    public final List getNotificationActions() throws RemoteException {
        // Code 3 yields the action list, and the reply is recycled only after the list has been
        // built from it.
        Parcel reply = t(3, p());
        ArrayList createTypedArrayList = reply.createTypedArrayList(NotificationAction.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final int[] getActionIndices() throws RemoteException {
        // Code 4 yields the index array, which is read the same way.
        Parcel reply = t(4, p());
        int[] createIntArray = reply.createIntArray();
        reply.recycle();
        return createIntArray;
    }
}
