/*
 * Turns a decoded scan string into a result for the caller and ends the screen, or keeps the
 * camera scanning. getScanResult gets a code from the URL query: key "code" when scanLocation is
 * 1, else key "k", cut to six characters when scanLocation is 2. It then opens ScanLoginActivity
 * or returns the code as result 1004. With no code, an https link opens a web view, and any other
 * text shows a toast and resumes the preview after 1.2 seconds through handler. Pinch gestures add
 * up in zoomScale, which adjustZoom turns into one-step camera zoom changes.
 */
package com.yp.velbevo.bluetooth.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.yp.lib_common.scanCode.CameraManager;
import com.yp.lib_common.scanCode.MipcaActivityCapture;
import com.yp.velbevo.R;
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles;
import com.yp.velbevo.my.activity.ScanLoginActivity;

import java.net.URI;
import java.nio.charset.StandardCharsets;

public class ScanAcitivty extends MipcaActivityCapture {

    /**
     * Last extracted code, which is also returned on back press when scanLocation is 2, so it may
     * be empty.
     */
    public String scanResult = "";
    /**
     * Set in initScanView from the intent and defaulting to 2, and read by the result, back-press
     * and title logic.
     */
    public int scanLocation;
    /**
     * Once a result starts another screen or finishes this one, later decodes that arrive before
     * the activity closes are ignored.
     */
    public boolean resultHandled;
    public ScaleGestureDetector scaleDetector;
    // 用于延迟恢复预览
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pinch ratio not yet applied as zoom steps, with 1 meaning no pending change.
     */
    public float zoomScale = 1f;

    /**
     * Uses one zoom step per 8% of pinch and keeps the remainder. For example, 1.2 gives a step up
     * and leaves 1.111, then another step leaves 1.029, which stays in the band between 0.92 and
     * 1.08 and is carried into the next onScale.
     */
    public final void adjustZoom() {
        CameraManager manager = CameraManager.get();
        if (manager == null) {
            zoomScale = 1f;
            return;
        }
        // 放大：每次增加缩放等级
        while (zoomScale >= 1.08f) {
            // If the camera refuses a step, for example at its zoom limit, the pending ratio is
            // dropped so the loop cannot run forever.
            if (!manager.changeZoom(1)) { zoomScale = 1f; return; }
            zoomScale = zoomScale / 1.08f;
        }
        // 缩小：每次减少缩放等级
        while (zoomScale <= 0.92f) {
            if (!manager.changeZoom(-1)) { zoomScale = 1f; return; }
            zoomScale = zoomScale / 0.92f;
        }
    }

    public final Runnable previewResumer = new Runnable() {
        @Override
        public void run() {
            // Skips the resume if the activity closed while the delayed post was waiting.
            if (!isFinishing() && !isDestroyed()) {
                continuePreview();
            }
        }
    };

    @Override
    public boolean onKeyBack() {
        onScanBackPressed();
        return true;
    }

    @Override
    public void onScanBackPressed() {
        // Cancels a pending preview resume so it cannot fire after finish.
        handler.removeCallbacks(previewResumer);
        if (scanLocation == 2) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("scan_to_result", scanResult);
            setResult(1004, resultIntent);
        }
        finish();
    }

    @Override
    public void click(View v) {

    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(previewResumer);
        scaleDetector = null;
        zoomScale = 1f;
        super.onDestroy();
    }

    @Override
    public void getScanResult(String result) {
        if (resultHandled || TextUtils.isEmpty(result)) {
            return;
        }
        scanResult = extractCode(result, scanLocation);
        // Logs only the length, not the scanned content.
        LogUtils.d("ScanAcitivty: scan result length=" + result.length());
        if (!TextUtils.isEmpty(scanResult)) {
            resultHandled = true;
            if (scanLocation == 1) {
                Intent intent = new Intent(this, ScanLoginActivity.class);
                intent.putExtra("to_scan_login_code", scanResult);
                startActivity(intent);
            } else {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("scan_to_result", scanResult);
                setResult(1004, resultIntent);
            }
            finish();
            return;
        }

        // 识别到https链接时进入WebView；否则延迟恢复预览并提示
        if (isHttpsUrl(result)) {
            resultHandled = true;
            GetBlueToothUtiles.openWebView(result, "", this);
            finish();
        } else {
            // Removes any earlier post first, so repeated invalid scans keep only one pending
            // resume, 1.2 seconds after the latest one.
            handler.removeCallbacks(previewResumer);
            handler.postDelayed(previewResumer, 1200L);
            ToastUtils.showShort(R.string.scan_code_invalid);
        }
    }

    /**
     * Case-insensitive scheme check; text without a scheme or that URI cannot parse returns false.
     */
    public static boolean isHttpsUrl(String text) {
        try {
            URI uri = new URI(text);
            String scheme = uri.getScheme();
            return "https".equalsIgnoreCase(scheme);
        } catch (Exception e) {
            return false;
        }
    }

    public static String extractCode(String text, int scanLocation) {
        String key = scanLocation == 1 ? "code" : "k";
        String value = extractQueryParam(text, key);
        if (scanLocation == 2) {
            // For example, "ABC1234" gives "ABC123", and anything shorter than six characters
            // gives "" and counts as no code.
            return value.length() >= 6 ? value.substring(0, 6) : "";
        }
        return value;
    }

    public static String extractQueryParam(String text, String key) {
        try {
            URI uri = new URI(text);
            String rawQuery = uri.getRawQuery();
            if (rawQuery != null) {
                for (String param : rawQuery.split("&")) {
                    int equalIndex = param.indexOf('=');
                    // Skips parameters with no '=' or an empty name, such as "flag" or "=x".
                    if (equalIndex <= 0) {
                        continue;
                    }
                    if (key.equals(param.substring(0, equalIndex))) {
                        return decodeUrlComponent(param.substring(equalIndex + 1));
                    }
                }
            }
        } catch (Exception ignored) {
        }

        // URI解析失败或查询参数中未找到时，从完整字符串按键提取
        String marker = key + "=";
        int markerIndex = text.indexOf(marker);
        // Accepts a match only at the start of the text or right after '?', '&' or '#'. For
        // example, in "xk=1&k=2" the "k=" after 'x' is skipped and the one after '&' is used.
        while (markerIndex > 0 && "?&#".indexOf(text.charAt(markerIndex - 1)) < 0) {
            markerIndex = text.indexOf(marker, markerIndex + 1);
        }
        if (markerIndex < 0) {
            return "";
        }
        int start = markerIndex + marker.length();
        int end = text.length();
        // The value ends at the first of these separators after it, or at the end of the text.
        char[] separators = new char[]{'&', '#', '?'};
        for (char separator : separators) {
            int pos = text.indexOf(separator, start);
            if (pos >= 0 && pos < end) {
                end = pos;
            }
        }
        return decodeUrlComponent(text.substring(start, end));
    }

    public static String decodeUrlComponent(String value) {
        try {
            // URLDecoder also turns '+' into a space. Malformed percent escapes throw, and the raw
            // value is then returned trimmed.
            return java.net.URLDecoder.decode(value, StandardCharsets.UTF_8.name()).trim();
        } catch (Exception e) {
            return value.trim();
        }
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_scan;
    }

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector only reads the event, so touches still go through normal dispatch to the
        // views.
        if (scaleDetector != null) {
            scaleDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initScanView() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();

        // 双指捏合：累积缩放比例，逐步调整相机缩放等级
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // A bad factor is ignored so it cannot turn zoomScale into NaN or infinity for
                // good.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                zoomScale *= scaleFactor;
                adjustZoom();
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Each gesture starts from a clean ratio, so leftovers from a previous pinch are
                // not applied.
                zoomScale = 1f;
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                zoomScale = 1f;
            }
        });

        scanLocation = getIntent().getIntExtra("to_scan_location", 2);

        TextView tvScanTitle = (TextView) findViewById(R.id.tv_hint);
        if (scanLocation == 1) {
            tvScanTitle.setText(getResources().getString(R.string.scan_title_device));
        } else {
            tvScanTitle.setText(getResources().getString(R.string.scan_title_code));
        }
    }
}
