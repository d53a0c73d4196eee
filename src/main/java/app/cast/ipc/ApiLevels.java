/*
 * Reports whether the device runs API level 33 (Tiramisu) or later.
 */
package app.cast.ipc;

import android.os.Build;

public abstract class ApiLevels {
    public static boolean isTiramisuOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
