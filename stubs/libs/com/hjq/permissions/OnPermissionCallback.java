/*
 * Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), written from the app's
 * callers. onGranted gets the permissions granted and whether that is all that were asked;
 * onDenied gets the ones refused and whether any was refused for good ("don't ask again").
 * A partial grant calls both.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
