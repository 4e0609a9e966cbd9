// Stand-in for the EditImage library's native beauty filter,
// com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing (its JNI library is not served
// here): the same work in plain Java.
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

public final class PhotoProcessing {
    /** Smoothing at or above this value blends skin fully into its blurred copy. */
    private static final float MAX_SMOOTH = 500f;
    /** Local colour difference (0-255) from which a pixel counts as an edge and stays sharp. */
    private static final float EDGE = 40f;

    private PhotoProcessing() {
    }

    /**
     * Edits the (mutable) bitmap in place. smoothValue (0-500) blends skin-coloured pixels towards
     * a blurred copy, sparing edges such as eyes and lips; whiteValue (0-10 and up) brightens
     * every pixel along a log curve. Each does more for larger values and nothing at 0.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, float smoothValue, float whiteValue) {
        if (smoothValue <= 0 && whiteValue <= 0) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        if (smoothValue > 0) {
            smooth(pixels, width, height, Math.min(smoothValue, MAX_SMOOTH) / MAX_SMOOTH);
        }
        if (whiteValue > 0) {
            whiten(pixels, whiteValue);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static void smooth(int[] pixels, int width, int height, float strength) {
        int radius = Math.max(1, Math.min(width, height) / 60);
        int[] rows = new int[pixels.length];
        int[] blurred = new int[pixels.length];
        blurRowsTransposed(pixels, rows, width, height, radius);
        blurRowsTransposed(rows, blurred, height, width, radius);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xFF;
            int g = (p >> 8) & 0xFF;
            int b = p & 0xFF;
            if ((p >>> 24) == 0 || !isSkin(r, g, b)) {
                continue;
            }
            int q = blurred[i];
            int br = (q >> 16) & 0xFF;
            int bg = (q >> 8) & 0xFF;
            int bb = q & 0xFF;
            float difference = (Math.abs(r - br) + Math.abs(g - bg) + Math.abs(b - bb)) / 3f;
            float amount = strength * Math.max(0f, 1f - difference / EDGE);
            pixels[i] = (p & 0xFF000000)
                    | Math.round(r + (br - r) * amount) << 16
                    | Math.round(g + (bg - g) * amount) << 8
                    | Math.round(b + (bb - b) * amount);
        }
    }

    /** Skin tones by their YCbCr chroma. */
    private static boolean isSkin(int r, int g, int b) {
        float cb = 128 - 0.168736f * r - 0.331264f * g + 0.5f * b;
        float cr = 128 + 0.5f * r - 0.418688f * g - 0.081312f * b;
        return cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
    }

    /**
     * Box-blurs each row of in (width x height) with a window of 2 * radius + 1, clamped at the
     * edges, and writes the result transposed into out; two passes blur both ways.
     */
    private static void blurRowsTransposed(int[] in, int[] out, int width, int height, int radius) {
        int window = 2 * radius + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int sumR = 0;
            int sumG = 0;
            int sumB = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[row + Math.min(Math.max(i, 0), width - 1)];
                sumR += (p >> 16) & 0xFF;
                sumG += (p >> 8) & 0xFF;
                sumB += p & 0xFF;
            }
            for (int x = 0; x < width; x++) {
                out[x * height + y] = (sumR / window) << 16 | (sumG / window) << 8 | (sumB / window);
                int add = in[row + Math.min(x + radius + 1, width - 1)];
                int remove = in[row + Math.max(x - radius, 0)];
                sumR += ((add >> 16) & 0xFF) - ((remove >> 16) & 0xFF);
                sumG += ((add >> 8) & 0xFF) - ((remove >> 8) & 0xFF);
                sumB += (add & 0xFF) - (remove & 0xFF);
            }
        }
    }

    private static void whiten(int[] pixels, float whiteValue) {
        double beta = 1 + whiteValue;
        int[] curve = new int[256];
        for (int v = 0; v < 256; v++) {
            curve[v] = (int) Math.round(255 * Math.log(v / 255.0 * (beta - 1) + 1) / Math.log(beta));
        }
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xFF000000)
                    | curve[(p >> 16) & 0xFF] << 16
                    | curve[(p >> 8) & 0xFF] << 8
                    | curve[p & 0xFF];
        }
    }
}
