/*
 * Binder proxy for the notification actions provider. Each call sends an empty request stamped
 * with the descriptor, code 3 for the actions and code 4 for the indices. It then reads the typed
 * result and recycles the reply before returning.
 */
package app.cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.media.NotificationAction;

import java.util.ArrayList;
import java.util.List;

public final class NotificationActionsProxy extends app.cast.ipc.BaseRemoteProxy implements NotificationActionsProvider {
    public NotificationActionsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }

    @Override
    public final List getNotificationActions() throws RemoteException {
        Parcel reply = transactForResult(3, newRequestParcel());
        // Actions are unparcelled into a new list through NotificationAction.CREATOR.
        ArrayList actions = reply.createTypedArrayList(NotificationAction.CREATOR);
        reply.recycle();
        return actions;
    }

    @Override
    public final int[] getActionIndices() throws RemoteException {
        Parcel reply = transactForResult(4, newRequestParcel());
        // The result is copied into a new array, so recycling the reply afterwards does not affect
        // it.
        int[] indices = reply.createIntArray();
        reply.recycle();
        return indices;
    }
}
