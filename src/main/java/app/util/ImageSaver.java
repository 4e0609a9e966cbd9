/*
 * Saves a bitmap as a PNG with a timestamped name and reports one outcome to the callback: the
 * directory failed, the write failed, or the save succeeded with the file.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import callback.FileSaveCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {
    /**
     * Writes the bitmap as a PNG named after name and the current time into dir, creating dir if
     * needed; with scan set, the file is handed to the media scanner so the gallery lists it.
     */
    public static void saveBitmap(Activity activity, String dir, String name, Bitmap bitmap, boolean scan, FileSaveCallback callback) {
        File folder = new File(dir);
        // An existing directory is used as it is; mkdirs also creates missing parents, and only
        // its failure ends the save here.
        if (!folder.exists() && !folder.mkdirs()) {
            callback.onCreateDirFailed();
            return;
        }
        // For example, name "photo" gives photo_<current millis>.png, so saves made in different
        // milliseconds do not overwrite each other.
        File file = new File(folder, name + "_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream before the scan or onSuccess. A failure to open the
        // file is an IOException too, so it is reported through onIOFailed.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            callback.onIOFailed(e);
            return;
        }
        if (scan) {
            // scanFile returns at once, so onSuccess may run before the scan ends.
            MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, null);
        }
        callback.onSuccess(file);
    }
}
