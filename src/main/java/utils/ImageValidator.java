/*
 * Decodes bounds only, allocating no pixels; a missing or undecodable file leaves the sizes
 * non-positive, which gives false.
 */
package utils;

import android.graphics.BitmapFactory;

/**
 * Tells whether a file is a picture that can be decoded, by reading its bounds only.
 */
public class ImageValidator {
    public static boolean isValidImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth > 0 && options.outHeight > 0;
    }
}
