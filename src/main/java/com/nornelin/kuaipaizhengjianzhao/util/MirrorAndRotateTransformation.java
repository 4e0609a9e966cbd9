/*
 * A Glide bitmap transformation whose output depends only on mirror and degrees. equals, hashCode
 * and updateDiskCacheKey all derive from that pair, with ID added to the two keys, so two
 * instances with equal settings share cached results.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that flips the picture horizontally (a front camera shot) when mirror is
 * set, then turns it by the camera orientation, in degrees.
 */
public class MirrorAndRotateTransformation extends BitmapTransformation {

    /**
     * ID is part of both the memory and disk keys, which keeps this transformation's keys apart
     * from those of other transformations.
     */
    private static final String ID = "com.nornelin.kuaipaizhengjianzhao.util.MirrorAndRotateTransformation";

    private final boolean mirror;
    private final int degrees;

    public MirrorAndRotateTransformation(boolean mirror, int degrees) {
        this.mirror = mirror;
        this.degrees = degrees;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        if (mirror) {
            // postScale comes before postRotate, so the flip is applied first and the turn second;
            // createBitmap shifts the mapped bounds back to the origin, so the flip about x = 0
            // does not push the picture out of the result.
            matrix.postScale(-1, 1);
        }
        matrix.postRotate(degrees);
        // outWidth and outHeight are not used, and the result takes its size from the turned
        // picture: 90 or 270 turns 400x300 into 300x400. filter true smooths the resampling.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MirrorAndRotateTransformation)) {
            return false;
        }
        MirrorAndRotateTransformation other = (MirrorAndRotateTransformation) o;
        return other.mirror == mirror && other.degrees == degrees;
    }

    @Override
    public int hashCode() {
        // Hashes the same text as the disk key, for example ID followed by "true90" for a mirrored
        // quarter turn.
        return (ID + mirror + degrees).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + mirror + degrees).getBytes(StandardCharsets.UTF_8));
    }
}
