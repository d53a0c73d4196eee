package com.yp.lib_common.scanCode;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The phone's back camera for the QR scanner: opened on the preview surface, hands preview frames
 * to the decoder one at a time, and zooms in steps.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {
    private static CameraManager cameraManager;

    private Camera camera;
    private boolean previewing;

    private CameraManager() {
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
    }

    /** Null before init. */
    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) throw new IOException("no camera");
        }
        camera.setPreviewDisplay(holder);
    }

    public void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** The next preview frame goes to the callback (NV21 bytes of the preview size). */
    public void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(callback);
        }
    }

    public Camera.Size getPreviewSize() {
        return camera == null ? null : camera.getParameters().getPreviewSize();
    }

    /** Moves the zoom by step levels; false when the camera cannot zoom further that way. */
    public boolean changeZoom(int step) {
        if (camera == null) return false;
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) return false;
        int zoom = parameters.getZoom() + step;
        if (zoom < 0 || zoom > parameters.getMaxZoom()) return false;
        parameters.setZoom(zoom);
        camera.setParameters(parameters);
        return true;
    }
}
