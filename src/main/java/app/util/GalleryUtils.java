/*
 * Reads image file paths from the device's MediaStore and groups them into GalleryAlbum objects.
 * loadAlbums does the work off the main thread. It scans every image's bucket, runs
 * queryBucketImages once for each new bucket name, and puts an album of all images from
 * getAllImagesAlbum first. It then hands the list back on the UI thread. Each query closes its
 * cursor after reading and yields an empty path list when the resolver returns a null cursor.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ThreadUtils;
import com.elnorio.baseinfo.bean.GalleryAlbum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GalleryUtils {
    /**
     * Plain delegation to queryBucketImages, returned as a raw List.
     */
    public static List getBucketImages(Context context, String bucketId) {
        return queryBucketImages(context, bucketId);
    }

    public static GalleryAlbum getAllImagesAlbum(Context context) {
        List<String> images = new ArrayList<>();
        // The album gets an empty id, a fixed display name and a zero timestamp; its path list is
        // passed in before the query below adds to it.
        GalleryAlbum album = new GalleryAlbum("", "全部", images, 0L);
        String[] imageProjection = {MediaStore.Images.Media.DATA};
        // Sorted by DATE_ADDED descending, so the most recently added image comes first; the
        // per-bucket query sorts by DATE_TAKEN instead.
        Cursor imageCursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                imageProjection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (imageCursor != null) {
            while (imageCursor.moveToNext()) {
                int columnIndex = imageCursor.getColumnIndex(MediaStore.Images.Media.DATA);
                String imageUrl = imageCursor.getString(columnIndex);
                images.add(imageUrl);
            }
            imageCursor.close();
        }
        return album;
    }

    /**
     * Runs the media queries on a new thread. The finished list is handed to the callback through
     * ThreadUtils.runOnUiThread.
     */
    public static void loadAlbums(final Context context, final AlbumCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, GalleryAlbum> albumMap = new HashMap<>();
                Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String[] imageProjection = {MediaStore.Images.Media.BUCKET_ID,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN};
                // Rows arrive newest-taken first, so the first row seen for a bucket sets that
                // album's lastModified.
                Cursor imageCursor = context.getContentResolver().query(imageUri, imageProjection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
                if (imageCursor != null) {
                    while (imageCursor.moveToNext()) {
                        String bucketId = imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                        String bucketName = imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        long lastModified = imageCursor.getLong(imageCursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
                        // Keyed by display name rather than bucket id, so two folders sharing a
                        // name produce one album holding only the first bucket's images. Each new
                        // name costs one extra query on this thread.
                        if (albumMap.get(bucketName) == null) {
                            List<String> images = getBucketImages(context, bucketId);
                            GalleryAlbum bucketAlbum = new GalleryAlbum(bucketId, bucketName, images, lastModified);
                            albumMap.put(bucketName, bucketAlbum);
                        }
                    }
                    imageCursor.close();
                }
                // The all-images album always sits at index 0; the rest follow HashMap iteration
                // order, not date order.
                final ArrayList<GalleryAlbum> albumList = new ArrayList<>();
                albumList.add(getAllImagesAlbum(context));
                for (String bucketName : albumMap.keySet()) {
                    albumList.add(albumMap.get(bucketName));
                }
                // The callback runs on the UI thread only after the list is fully built on the
                // worker thread.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(albumList);
                    }
                });
            }
        }).start();
    }

    public static List<String> queryBucketImages(Context context, String bucketId) {
        List<String> images = new ArrayList<String>();
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Images.Media.DATA
        };
        // The bucket id is bound through the ? placeholder rather than concatenated into the
        // selection.
        String selection = MediaStore.Images.Media.BUCKET_ID + " = ?";
        String[] selectionArgs = {bucketId};
        String sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC";
        Cursor cursor = context.getContentResolver().query(imageUri, projection, selection, selectionArgs, sortOrder);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                String imageUrl = cursor.getString(columnIndex);
                images.add(imageUrl);
            }
            cursor.close();
        }
        return images;
    }

    /**
     * Receives the album list from loadAlbums on the UI thread.
     */
    public interface AlbumCallback {
        void onResult(ArrayList<GalleryAlbum> albums);
    }
}
