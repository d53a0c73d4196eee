/*
 * Callback for a loaded notification bitmap. It stores the bitmap in the notification info, then
 * calls the service's two static hooks in order, passing the info to the first.
 */
package app.cast.media;

import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.MediaNotificationService;

public final class NotificationBitmapListener implements images.BitmapCallback {
    public final MediaNotificationService service;
    public final NotificationInfo data;

    public NotificationBitmapListener(MediaNotificationService mediaNotificationService, NotificationInfo info) {
        this.service = mediaNotificationService;
        this.data = info;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // The bitmap is stored before the hooks run so that they see it.
        this.data.bitmap = bitmap;
        MediaNotificationService.a(this.service, this.data);
        MediaNotificationService.b(this.service);
    }
}
