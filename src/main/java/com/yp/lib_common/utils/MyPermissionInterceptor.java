/*
 * Hooks into the permission library's request flow so that a text popup explaining the request
 * shows at the top of the activity. launchPermissionRequest builds the popup and then starts the
 * default request. The granted and denied hooks dismiss it before handing the result to the
 * default handling. The popup is held in popupWindow.
 */
package com.yp.lib_common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Shows why a permission is asked, at the top of the screen, while Android's request dialog is up.
 */
public class MyPermissionInterceptor implements IPermissionInterceptor {
    private final String description;
    /**
     * Set by showDescription and cleared by dismissDescription.
     */
    private PopupWindow popupWindow;

    public MyPermissionInterceptor(String description) {
        this.description = description;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        // Created before the request is launched, but only shown once the decor view runs its
        // posted work.
        showDescription(activity);
        IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
    }

    @Override
    public void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                         boolean all, OnPermissionCallback callback) {
        // Dismissed before the default handling passes the result on to the callback.
        dismissDescription();
        IPermissionInterceptor.super.grantedPermissionRequest(activity, allPermissions, grantedPermissions, all, callback);
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                        boolean never, OnPermissionCallback callback) {
        dismissDescription();
        IPermissionInterceptor.super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, never, callback);
    }

    private void showDescription(Activity activity) {
        // Nothing is shown for a missing or finishing activity, or for a null or empty
        // description.
        if (activity == null || activity.isFinishing() || description == null || description.isEmpty()) return;
        View decorView = activity.getWindow().getDecorView();
        TextView textView = new TextView(activity);
        // 16 dp in pixels; e.g. density 3 gives 48 px.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.BLACK);
        textView.setText(description);
        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Showing is deferred to the decor view's queue and done only if the window is attached,
        // because showAtLocation needs a window token; if dismissDescription ran first,
        // popupWindow is null and nothing is shown.
        decorView.post(() -> {
            if (popupWindow != null && decorView.getWindowToken() != null) {
                popupWindow.showAtLocation(decorView, Gravity.TOP, 0, 0);
            }
        });
    }

    private void dismissDescription() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Cleared even when the popup was not showing, so a show still pending from
        // showDescription finds null and skips itself.
        popupWindow = null;
    }
}
