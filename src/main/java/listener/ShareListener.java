/*
 * Share callbacks that both default to doing nothing: one receives the screenshot bitmap and the
 * other runs when sharing ends.
 */
package listener;

import android.graphics.Bitmap;

/** 分享回调：截图生成后回传图片，分享结束后关闭 */
public interface ShareListener {
    default void onDismiss() {
    }

    default void onBitmap(Bitmap bitmap) {
    }
}
