/*
 * Turns a view's full content into a bitmap, writing it as a PNG on the way, and hands the bitmap
 * to a share channel. Channel 4 writes a JPEG into the MediaStore image collection and toasts the
 * outcome. Any other channel sends an image message through the WeChat API, to moments for 2 and
 * to a chat otherwise. After every call with a non-null bitmap, whatever the outcome, the shared
 * shareListener gets onDismiss.
 */
package com.yp.velbevo.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import listener.ShareListener
import java.io.File
import java.io.FileOutputStream

/**
 * Long screenshots of a scroll view, shared to WeChat (1 friend, 2 moments) or saved to the
 * album (4). The share listener hears when sharing is done.
 */
object ScreenshotUtils {
    /**
     * The property's setter is renamed so that on the JVM it does not clash with the explicit
     * setShareListener below, which Java callers use.
     */
    @set:JvmName("updateShareListener")
    var shareListener: ShareListener? = null

    @JvmStatic
    fun setShareListener(listener: ShareListener?) {
        shareListener = listener
    }

    /** Draws the whole content of the view (all of a scroll view's child) and saves it as PNG at path. */
    @JvmStatic
    fun getScrollViewBitmap(view: View, path: String): Bitmap? {
        // The bitmap height is the tallest of the view and its direct children, so a scroll view's
        // tall child is captured whole. For example, a 1920 px view with a 5000 px child gives
        // 5000.
        var height = view.height
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) height = maxOf(height, view.getChildAt(i).height)
        }
        // A view that has not been laid out has zero size, and createBitmap rejects zero
        // dimensions, so null is returned instead.
        if (view.width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // An ARGB_8888 bitmap starts transparent, so white is painted under content that may not
        // draw its own background.
        canvas.drawColor(Color.WHITE)
        // For a group, only the first child is drawn, at the canvas origin, so the capture does
        // not depend on the current scroll position.
        if (view is ViewGroup && view.childCount > 0) view.getChildAt(0).draw(canvas) else view.draw(canvas)
        // A failed file write is only logged; the bitmap is still returned for sharing.
        try {
            val file = File(path)
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    @JvmStatic
    fun sharePhoto(channel: Int, bitmap: Bitmap?, context: Context, api: IWXAPI?) {
        if (bitmap == null) return
        if (channel == 4) {
            if (saveToAlbum(context, bitmap)) {
                ToastUtils.showShort("已保存到相册")
            } else {
                ToastUtils.showShort("保存失败")
            }
        } else if (WXShareUtil.isWXAppInstalledAndSupported(context, api)) {
            val msg = WXMediaMessage(WXImageObject(bitmap))
            // The thumbnail is 150 px wide and keeps the aspect ratio, for example 1080×3000 gives
            // 150×416. Util recycles it once it is encoded.
            val thumb = Bitmap.createScaledBitmap(bitmap, 150, 150 * bitmap.height / maxOf(bitmap.width, 1), true)
            msg.thumbData = Util.bmpToByteArray(thumb, true)
            val req = SendMessageToWX.Req()
            req.transaction = WXShareUtil.buildTransaction("img")
            req.message = msg
            // Channel 2 goes to moments; every other channel that is not 4 goes to a single chat.
            req.scene = if (channel == 2) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
            // The WeChat check above returns true only for a non-null api, so the !! holds here.
            api!!.sendReq(req)
        }
        shareListener?.onDismiss()
    }

    private fun saveToAlbum(context: Context, bitmap: Bitmap): Boolean {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "share_${System.currentTimeMillis()}.jpg")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        return try {
            // A null insert result means no album entry exists, and it counts as a failed save.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            // The save counts as done only when a stream opened and compress returned true.
            context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
