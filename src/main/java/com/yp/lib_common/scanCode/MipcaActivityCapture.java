/*
 * Runs a QR scan screen on the shared CameraManager. onCreate sets the layout and calls the four
 * abstract setup hooks. onResume starts a decode thread and opens the camera once the preview
 * surface exists, and onPause closes the camera and stops that thread. Each preview frame is
 * posted to the decode thread for ZXing, and the outcome is posted back to the main thread. A miss
 * asks for one more frame, and a hit clears decoding and goes to getScanResult. The decoding flag
 * gates both the frame callback and the posted result, so frames that come late are dropped.
 */
package com.yp.lib_common.scanCode;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.yp.lib_common.R;

/**
 * Base of the QR scan screens: shows the camera preview in R.id.preview_view, decodes preview
 * frames with ZXing on a background thread and hands the first text found to getScanResult. The
 * preview then pauses until continuePreview().
 */
@SuppressWarnings("deprecation")
public abstract class MipcaActivityCapture extends AppCompatActivity implements View.OnClickListener, SurfaceHolder.Callback {
    /**
     * Decode results come back through this main-looper handler, so getScanResult and any further
     * frame requests run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * Set when the preview surface is created and cleared when it is destroyed; onResume uses it
     * to choose between opening the camera at once and waiting for surfaceCreated.
     */
    private boolean hasSurface;
    /**
     * True from continuePreview until a code is found or onPause runs; a decode that finishes
     * while it is false is ignored.
     */
    private boolean decoding;

    public abstract int setLayoutView();

    public abstract void initScanView();

    public abstract void initListener();

    public abstract void initLocalData();

    public abstract void getScanResult(String result);

    public boolean isUseBaseTitleBar() {
        return true;
    }

    public void click(View v) {
    }

    @Override
    public void onClick(View v) {
        click(v);
    }

    public boolean onKeyBack() {
        onScanBackPressed();
        return true;
    }

    public void onScanBackPressed() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return onKeyBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a SurfaceView with id preview_view, or onResume returns before
        // the camera is started.
        setContentView(setLayoutView());
        // init creates the singleton only once, so CameraManager.get() is non-null from here on.
        CameraManager.init(getApplication());
        // The hooks run after setContentView, so subclasses can look up their views in them.
        initScanView();
        initListener();
        initLocalData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh decode thread on every resume, paired with the quit in onPause.
        decodeThread = new HandlerThread("scan-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        SurfaceView surfaceView = findViewById(R.id.preview_view);
        if (surfaceView == null) return;
        SurfaceHolder holder = surfaceView.getHolder();
        // After a pause the surface can still exist, and then surfaceCreated does not fire again,
        // so the camera must be opened here.
        if (hasSurface) {
            startCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        // Clearing decoding first makes any decode still in flight drop its result when it reaches
        // the main thread.
        decoding = false;
        // closeDriver stops the preview and releases the camera; the next resume opens it again.
        CameraManager.get().closeDriver();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
        }
        super.onPause();
    }

    private void startCamera(SurfaceHolder holder) {
        try {
            CameraManager.get().openDriver(holder);
            CameraManager.get().startPreview();
            // Sets decoding and asks for the first frame, which starts the decode loop.
            continuePreview();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to open or start the camera is printed and shown as a long toast, and
            // the screen stays open.
            Toast.makeText(this, "相机无法打开", Toast.LENGTH_LONG).show();
        }
    }

    /** Starts (again) handing preview frames to the decoder. */
    public void continuePreview() {
        // Public so a subclass can resume scanning after handling a result; returns quietly if
        // init has not run.
        CameraManager manager = CameraManager.get();
        if (manager == null) return;
        manager.startPreview();
        decoding = true;
        // Preview callbacks are one-shot, so each request delivers a single frame, and the loop
        // goes on only through the re-request after a miss.
        manager.requestPreviewFrame(previewCallback);
    }

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Camera.Size size = CameraManager.get().getPreviewSize();
            Handler handler = decodeHandler;
            // Skips frames that arrive after a hit or a pause, or while the preview size or the
            // decode handler is unavailable.
            if (!decoding || size == null || handler == null) return;
            handler.post(() -> {
                // Runs on the decode thread, on the NV21 buffer the camera handed over.
                String text = decode(data, size.width, size.height);
                mainHandler.post(() -> {
                    // Checked again on the main thread, because onPause or a hit may have come
                    // while this frame was decoding.
                    if (!decoding) return;
                    if (text != null) {
                        decoding = false;
                        getScanResult(text);
                    } else {
                        // this is the preview callback itself, asking for the next frame after a
                        // miss.
                        CameraManager.get().requestPreviewFrame(this);
                    }
                });
            });
        }
    };

    private static String decode(byte[] data, int width, int height) {
        try {
            // The whole frame is the crop window, with no horizontal flip; only the luminance
            // plane at the start of the NV21 data is read.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Keeps a repeated callback from opening the camera a second time while the surface is
        // still flagged.
        if (!hasSurface) {
            hasSurface = true;
            startCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The next onResume then waits for surfaceCreated instead of opening the camera at once.
        hasSurface = false;
    }
}
