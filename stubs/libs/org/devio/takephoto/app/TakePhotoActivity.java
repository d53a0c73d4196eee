// Stand-in for TakePhoto, written from the app's callers.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

/**
 * An activity that can take a photo (camera app, through MediaStore.ACTION_IMAGE_CAPTURE) or pick
 * one (gallery, ACTION_GET_CONTENT) and reports the result to takeSuccess, takeFail or takeCancel.
 * The camera is a device: when no camera app answers, the take fails.
 */
public class TakePhotoActivity extends Activity {

    private static final int REQUEST_CAPTURE = 0x3001;
    private static final int REQUEST_GALLERY = 0x3002;

    /**
     * The camera's output Uri is kept only in this field, so it is lost if the activity is
     * recreated while the camera app is open; the library's TakePhotoActivity passes its state
     * through onCreate and onSaveInstanceState and keeps it.
     */
    private Uri captureUri;
    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhoto() {
                @Override
                public void onPickFromCapture(Uri outPutUri) {
                    captureUri = outPutUri;
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
                    launch(intent, REQUEST_CAPTURE);
                }

                @Override
                public void onPickFromGallery() {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                    launch(intent, REQUEST_GALLERY);
                }
            };
        }
        return takePhoto;
    }

    private void launch(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException | SecurityException e) {
            takeFail(new TResult(null), "没有可用的应用");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != RESULT_OK) {
            takeCancel();
            return;
        }
        Uri uri = requestCode == REQUEST_CAPTURE ? captureUri : (data == null ? null : data.getData());
        if (uri == null) {
            takeFail(new TResult(null), "没有取得图片");
            return;
        }
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        takeSuccess(new TResult(new TImage(path)));
    }

    public void takeSuccess(TResult result) {
    }

    public void takeFail(TResult result, String msg) {
    }

    public void takeCancel() {
    }
}
