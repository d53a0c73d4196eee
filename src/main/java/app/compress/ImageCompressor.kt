package app.compress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.AsyncTask

import compression.BaseCompressor
import decode.ImageDecoder

import java.io.FileOutputStream
import java.io.IOException

import me.shouheng.compress.utils.CImageUtils
import me.shouheng.compress.utils.CLog

/**
 * Implementation of image based compression processor, which needs bitmap decoder to do the job.
 *
 */
open class ImageCompressor : BaseCompressor() {

    /**
     * The mode used to calculate the target size, one of 0 to 3. Default set to 0.
     */
    var mode = 0
    /**
     * The max width to compress to.
     */
    var maxWidth = 612f
    /**
     * The max height to compress to.
     */
    var maxHeight = 816f
    /**
     * Whether to preferential sampling image before compress the image. Default set to true.
     *
     * There are two ways to "compress"(change the size of) an image - scaling and sampling.
     * Compressor would try to change the size of the original image using sampling method
     * first, and then use scaling.
     *
     */
    var preferSampling = true


    /**
     * Compress the image using configuration and write it to the output file.
     *
     * @return whether a non-empty bitmap was written
     */
    @Throws(IOException::class)
    fun compressToFile(): Boolean {
        // The output file is opened only once a non-empty bitmap exists, so a false return leaves
        // it untouched.
        val bitmap = compressBitmap()
        if (!CImageUtils.isEmptyBitmap(bitmap)) {
            FileOutputStream(outputFile()).use { stream ->
                bitmap!!.compress(compressFormat(), quality(), stream)
                stream.flush()
            }
            return true
        }
        return false
    }

    open fun compressInBackground(){
        // SERIAL_EXECUTOR runs submitted tasks one at a time in submission order, so onStart,
        // onSuccess and onError are all called on that background thread, not on the main thread.
        AsyncTask.SERIAL_EXECUTOR.execute{
            try {
                this.onStart()
                val success = compressToFile()
                if (success) {
                    // compressToFile returning true means the stream was opened on outputFile(),
                    // so it was non-null there.
                    val outputFile = this.outputFile()!!
                    onSuccess(outputFile)
                } else {
                    // A false result comes from an empty or missing bitmap, not from an exception.
                    this.onError(Exception("Failed to compress image, either caused by OOM or other problems."))
                }
            } catch (t: Exception) {
                // Exceptions from decoding or writing, IOException included, are reported through
                // onError instead of escaping the executor.
                onError(t)
                CLog.e(t.message)
            }
        }
    }

    /**
     * Decode bitmapData from the decoder's source. The bitmapData is sampled to the required width and height.
     *
     * @param reqWidth  The requested width of resulting bitmapData
     * @param reqHeight The requested height of resulting bitmapData
     * @return The sampled bitmapData
     */
    fun decodeSampled(reqWidth: Int, reqHeight: Int): Bitmap? {
        val decoder = this.decoder()!!
        val params = decoder.source()
        // A bitmap source is returned as is: reqWidth and reqHeight are ignored and no sampling
        // happens.
        if (params.isBitmap()) {
            return params.data() as Bitmap
        }

        // Calculate inSampleSize
        val inSampleSize = calculateSampleSize(reqWidth, reqHeight)
        val options = BitmapFactory.Options()
        options.inSampleSize = inSampleSize
        // Pixels are decoded here, not just the bounds, at 1/inSampleSize of the source size on
        // each side.
        options.inJustDecodeBounds = false
        options.inDither = false
        options.inPurgeable = true
        options.inInputShareable = true
        options.inTempStorage = ByteArray(16 * 1024)

        val decoder1 = this.decoder()!!
        var  bitmap = decoder1.decode(options)
        return bitmap.bitmap()
    }

    /**
     * Calculate the sample size, a power of 2, for sampling the image to the requested size.
     *
     * @param reqWidth  The requested width
     * @param reqHeight The requested height
     * @return the sample size for the given size
     */
    open fun calculateSampleSize(reqWidth: Int, reqHeight: Int): Int {
        // Stays 1 when the source already fits within the request.
        var inSampleSize = 1
        if (sourceHeight() > reqHeight || sourceWidth() > reqWidth) {
            val halfHeight = sourceHeight() / 2
            val halfWidth = sourceWidth() / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                // Example: source 3000x4000, request 612x816; halves 1500x2000 give 2, then
                // 750x1000 still fits so 4, then 375x500 fails and the loop stops. Sampling by 4
                // decodes to 750x1000, still at least the requested size.
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }



    /**
     * Calculate the target width after compressing.
     *
     * @param originRatio the original ratio(width/height) of original image
     * @param ratio the ratio(width/height) of the max size
     * @return the calculated target width after compressing
     */
    open fun calculateTargetWidth(originRatio: Float, ratio: Float): Int {
        // Example with box 612x816 (ratio 0.75) and source 2000x4000 (ratio 0.5). Mode 0 fits
        // inside the box: 408x816. Mode 1 covers it: 612x1224. Mode 2 fixes width at 612, mode 3
        // fixes height at 816, and the other side follows the source ratio. A source already
        // within the box, in modes 0 and 1, and any other mode value, map to exactly maxWidth x
        // maxHeight regardless of ratio.
        val targetWidth = when (mode) {
            1 -> if (sourceHeight() > maxHeight || sourceWidth() > maxWidth) {
                if (originRatio < ratio) {
                    maxWidth
                } else if (originRatio > ratio) {
                    maxHeight / sourceHeight() * sourceWidth()
                } else {
                    maxWidth
                }
            } else {
                maxWidth
            }
            0 -> if (sourceHeight() > maxHeight || sourceWidth() > maxWidth) {
                if (originRatio < ratio) {
                    maxHeight / sourceHeight() * sourceWidth()
                } else if (originRatio > ratio) {
                    maxWidth
                } else {
                    maxWidth
                }
            } else {
                maxWidth
            }
            2 -> maxWidth
            3 -> sourceWidth() * maxHeight / sourceHeight()
            else -> maxWidth
        }
        // Truncates toward zero, so 407.9 becomes 407.
        return targetWidth.toInt()
    }

    /**
     * Calculate the target height after compressing.
     *
     * @param originRatio the original ratio(width/height) of original image
     * @param ratio the ratio(width/height) of the max size
     * @return the calculated target height after compressing
     */
    open fun calculateTargetHeight(originRatio: Float, ratio: Float): Int {
        // Must pair with calculateTargetWidth for the same mode, or the two sides come from
        // different rules.
        val targetHeight = when (mode) {
            1 -> if (sourceHeight() > maxHeight || sourceWidth() > maxWidth) {
                if (originRatio < ratio) {
                    maxWidth / sourceWidth() * sourceHeight()
                } else if (originRatio > ratio) {
                    maxHeight
                } else {
                    maxHeight
                }
            } else {
                maxHeight
            }
            0 -> if (sourceHeight() > maxHeight || sourceWidth() > maxWidth) {
                if (originRatio < ratio) {
                    maxHeight
                } else if (originRatio > ratio) {
                    maxWidth / sourceWidth() * sourceHeight()
                } else {
                    maxHeight
                }
            } else {
                maxHeight
            }
            2 -> maxWidth / sourceWidth() * sourceHeight()
            3 -> maxHeight
            else -> maxHeight
        }
        return targetHeight.toInt()
    }



    /**
     * After get the targetWidth and targetHeight, we know the width and height of the image
     * need to change to, then scaling operations is base on it.
     *
     * @return the adjusted bitmap, or null if nothing could be decoded
     */
    fun compressBitmap(): Bitmap? {
        // Must run first: every sourceWidth() and sourceHeight() call below depends on it.
        prepareSourceSize()
        // Calculate the real target width and target height.
        // After that, the original image can be sampled or scaled through the target width
        // and target height if image needed.
        val originRatio = sourceWidth().toFloat() / sourceHeight()
        val ratio = maxWidth / maxHeight
        val targetWidth = calculateTargetWidth(originRatio, ratio)
        val targetHeight = calculateTargetHeight(originRatio, ratio)
        val bitmap = decodeSampled(targetWidth, targetHeight)

        // When this holds, the sampled bitmap skips matrix scaling and goes straight to the
        // decoder's adjust.
        if (preferSampling && (targetWidth > sourceWidth() || targetHeight > sourceHeight())) {
            // sampling is preferred, so the sampled bitmap is used without scaling
            if (bitmap != null){
                val decoder: ImageDecoder? = this.decoder()
                decoder?.let {
                    return it.adjust(bitmap)
                }
            }
            // Also reached when no decoder is set, even if a bitmap was decoded.
            return null
        } else {
            if (bitmap == null) {
                return null
            }
            // Factors use the decoded bitmap, not the source, because sampling already shrank it:
            // 750x1000 to 612x816 gives 0.816 on both axes.
            val scaleFactorX = targetWidth.toFloat() / bitmap.width
            val scaleFactorY = targetHeight.toFloat() / bitmap.height

            val matrix = Matrix();
            matrix.setScale(scaleFactorX, scaleFactorY);
            // The last argument turns on filtering for smoother scaled output.
            val sizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true);

            val decoder1: ImageDecoder? = this.decoder()
            decoder1?.let {
                return it.adjust(sizeBitmap)
            }
            return null
        }
    }
}
