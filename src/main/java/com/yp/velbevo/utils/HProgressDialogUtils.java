/*
 * Keeps at most one horizontal, non-cancelable progress dialog in a static field.
 * showHorizontalProgressDialog first cancels any open dialog, then builds and shows a fresh one on
 * the given context. setProgress moves its bar, and cancel dismisses it and forgets it. Call show
 * before setProgress, because setProgress does nothing while no dialog is held.
 */
package com.yp.velbevo.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * One horizontal progress dialog at a time, for the APK download.
 */
public final class HProgressDialogUtils {
    private static ProgressDialog sHorizontalProgressDialog;

    private HProgressDialogUtils() {
    }

    public static void showHorizontalProgressDialog(Context context, String msg, boolean isShowSize) {
        cancel();
        // A finishing activity gets no new dialog, and the field stays null after the cancel
        // above.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        sHorizontalProgressDialog = new ProgressDialog(context);
        sHorizontalProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        sHorizontalProgressDialog.setCanceledOnTouchOutside(false);
        sHorizontalProgressDialog.setCancelable(false);
        // With isShowSize the text under the bar reads current/max, for example 40/100; null hides
        // that text.
        sHorizontalProgressDialog.setProgressNumberFormat(isShowSize ? "%1d/%2d" : null);
        sHorizontalProgressDialog.setMessage(msg);
        // The bar runs from 0 to 100, so setProgress expects a percentage.
        sHorizontalProgressDialog.setMax(100);
        sHorizontalProgressDialog.show();
    }

    public static void setProgress(int current) {
        if (sHorizontalProgressDialog == null) return;
        sHorizontalProgressDialog.setProgress(current);
    }

    public static void cancel() {
        if (sHorizontalProgressDialog != null) {
            try {
                // Any exception from dismiss is only logged, so the field below is still cleared.
                sHorizontalProgressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            sHorizontalProgressDialog = null;
        }
    }
}
