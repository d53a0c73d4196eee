/*
 * Registers a broadcast receiver and marks it exported on API 33 and later, where the platform
 * takes an explicit export flag.
 */
package app.cast.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public abstract class ReceiverRegistration extends ContextCompat {
    // On API 33+ the receiver is registered with RECEIVER_EXPORTED.
    public static Intent registerExportedReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (ApiLevels.isTiramisuOrLater()) {
            // The inner version check is always true in this branch, so the flag passed is
            // RECEIVER_EXPORTED.
            return context.registerReceiver(broadcastReceiver, intentFilter, true != ApiLevels.isTiramisuOrLater() ? 0 : Context.RECEIVER_EXPORTED);
        }
        // Older releases have no export flag, so the two-argument overload is used.
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
