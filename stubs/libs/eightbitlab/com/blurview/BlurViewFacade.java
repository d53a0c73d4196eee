// Stand-in for BlurView 3, written from the app's callers.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

/** Settings of a BlurView after setupWith. */
public interface BlurViewFacade {

    /** Drawn under the target's content before blurring (the window background). */
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    /** In px. */
    BlurViewFacade setBlurRadius(float radius);
}
