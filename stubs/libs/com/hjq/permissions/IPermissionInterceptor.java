/*
 * Stand-in for XXPermissions' IPermissionInterceptor (com.hjq.permissions), written from the app's
 * callers (the app's MyPermissionInterceptor, which explains a request to the user). Each step of a
 * request passes through it; the defaults ask Android and hand the answer to the callback, so an
 * interceptor overrides a step and calls the default to go on.
 */
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {

    /** Some of allPermissions are not granted yet: ask Android for them. */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionFragment.launch(activity, allPermissions, this, callback);
    }

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions,
                                          List<String> grantedPermissions, boolean all, OnPermissionCallback callback) {
        if (callback != null) callback.onGranted(grantedPermissions, all);
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                         List<String> deniedPermissions, boolean never, OnPermissionCallback callback) {
        if (callback != null) callback.onDenied(deniedPermissions, never);
    }
}
