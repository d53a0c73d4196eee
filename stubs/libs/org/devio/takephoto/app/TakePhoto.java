// Stand-in for TakePhoto, written from the app's callers.
package org.devio.takephoto.app;

import android.net.Uri;

/** Takes a photo with the camera or picks one from the gallery. */
public interface TakePhoto {

    void onPickFromCapture(Uri outPutUri);

    void onPickFromGallery();
}
