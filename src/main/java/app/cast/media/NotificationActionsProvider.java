/*
 * Binder interface that returns a list of notification actions and an array of action indices.
 */
package app.cast.media;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface NotificationActionsProvider extends IInterface {
    List getNotificationActions() throws RemoteException;

    int[] getActionIndices() throws RemoteException;
}
