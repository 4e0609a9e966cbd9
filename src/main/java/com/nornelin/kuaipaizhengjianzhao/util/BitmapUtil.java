/*
 * Bitmap helpers for downloading, mirroring, resizing, rendering a view, converting to and from
 * Base64 text, saving as JPEG and measuring file size. I/O failures and undecodable data come back
 * as null or false rather than as exceptions, and the I/O helpers print a stack trace first.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtil {

    /**
     * Downloads and decodes an image; blocks, so call it off the main thread. Null on failure.
     */
    public static Bitmap getBitmap(String url) {
        // Declared outside the try so the finally block can disconnect even when opening the
        // connection or the stream throws.
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each get 15 seconds; a timeout is an IOException, so the
            // method returns null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream inputStream = connection.getInputStream()) {
                // decodeStream returns null for bytes that aren't an image, so null also covers
                // bad data; try-with-resources closes the stream before finally disconnects.
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Horizontal flip, as a front camera shot is mirrored.
     */
    public static Bitmap mirrorBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // A scale of -1 on x flips left and right; filter true smooths the result.
        matrix.preScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        // The aspect ratio is not kept: a 200×100 bitmap resized to 100×100 is squeezed to half
        // its width.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap zoomImg(Bitmap bitmap, int width, int height) {
        return resizeBitmap(bitmap, width, height);
    }

    /**
     * Draws a laid-out view into a bitmap of its size; null when the view has no size yet.
     */
    public static Bitmap convertViewToBitmap(View view) {
        // Before layout a view's size is 0, and creating a bitmap with a zero size throws, so null
        // is returned instead.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 600×800 view takes 1,920,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG drops transparency; Base64.DEFAULT breaks lines in the output, and base64ToBitmap
        // uses the same flag to decode it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Null when the text is missing or not an encoded image.
     */
    public static Bitmap base64ToBitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            // decode throws IllegalArgumentException on bad Base64, and decodeByteArray returns
            // null for bytes that aren't an image; both cases end in null.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static double getFileSizeInKB(File file) {
        // File.length gives 0 for a missing file; for example 51200 bytes is 50.0 KB.
        return file.length() / 1024.0;
    }

    public static boolean saveBitmapAsJpeg(Bitmap bitmap, File file, int quality) {
        // FileOutputStream creates or overwrites the file; a missing folder raises an IOException
        // and gives false, and compress itself returns false if encoding fails.
        try (OutputStream os = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
