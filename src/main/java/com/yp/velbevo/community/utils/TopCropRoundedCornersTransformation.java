/*
 * Scales a bitmap so its width matches the output width Glide requests, keeps only the top slice
 * up to maxHeight, and paints that slice with rounded corners into a bitmap taken from Glide's
 * pool. Glide calls transform to produce the result. equals, hashCode and updateDiskCacheKey all
 * depend on radius and maxHeight, so two instances with the same two values share cached results.
 */
package com.yp.velbevo.community.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Scales the picture to the target width, keeps its top part up to maxHeight and rounds the corners.
 */
public class TopCropRoundedCornersTransformation extends BitmapTransformation {
    /**
     * Fixed prefix that feeds both hashCode and the disk cache key.
     */
    private static final String ID = "com.yp.velbevo.community.utils.TopCropRoundedCornersTransformation";
    private final int radius;
    private final int maxHeight;

    public TopCropRoundedCornersTransformation(int radius, int maxHeight) {
        this.radius = radius;
        this.maxHeight = maxHeight;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Only the width sets the scale, and outHeight is ignored. For example, a source 200
        // pixels wide with outWidth 400 gives a scale of 2.0.
        float scale = (float) outWidth / toTransform.getWidth();
        // For example, a 200x300 source at scale 2.0 would be 600 tall. With maxHeight 500 the
        // result is 500 tall, and the bottom 100 scaled pixels are dropped.
        int height = Math.min(Math.round(toTransform.getHeight() * scale), maxHeight);
        // Keeps the bitmap height positive when maxHeight is zero or negative, or when the scaled
        // height rounds to 0.
        if (height <= 0) height = 1;
        Bitmap result = pool.get(outWidth, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setScale(scale, scale);
        // The matrix only scales and never translates, so the source's top-left corner stays at
        // the output's top-left and the crop removes the bottom.
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // Pixels outside the rounded rectangle are not painted by this call.
        new Canvas(result).drawRoundRect(new RectF(0, 0, outWidth, height), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TopCropRoundedCornersTransformation
                && ((TopCropRoundedCornersTransformation) o).radius == radius
                && ((TopCropRoundedCornersTransformation) o).maxHeight == maxHeight;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 31 + maxHeight;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + "_" + maxHeight).getBytes(Charset.forName("UTF-8")));
    }
}
