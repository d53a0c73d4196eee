// Stand-in for uCrop (the PictureSelector fork with UCropImageEngine), written from the app's callers.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/** Loads the images the crop screen shows. */
public interface UCropImageEngine {

    /** Told the loaded image (null when it could not be loaded). */
    interface OnCallbackListener<T> {
        void onCall(T data);
    }

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);
}
