/*
 * Holds one bitmap fixed at construction; getBitmap returns that same instance, never a copy.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.graphics.Bitmap;
import android.os.Binder;

/**
 * Hands a bitmap to the next screen inside the process (Bundle.putBinder), avoiding the
 * transaction size limit of a parcelled bitmap.
 */
public class ImageBinder extends Binder {

    private final Bitmap bitmap;

    public ImageBinder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
