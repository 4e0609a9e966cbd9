/*
 * Saves a plain 295×413 bitmap through FileUtil.savePic from a home screen reached the normal way,
 * and keeps the File passed to the callback. It then checks three things: the file has content, a
 * MediaStore insert went to the external images collection under Pictures/<app name>, and
 * getFileProvider maps the file to a content URI under the package's fileprovider authority.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import com.nornelin.kuaipaizhengjianzhao.MainActivity;
import com.nornelin.kuaipaizhengjianzhao.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.IOException;

import callback.FileSaveCallback;
import testsupport.AppFlow;
import testsupport.AppTest;

/**
 * Saving a result (jobs J8-J15): the picture goes into the shared pictures collection and the file
 * handed back can be shared through the app's FileProvider.
 */
public class FileUtilTest extends AppTest {

    @Test
    public void savedPictureIsInThePicturesCollectionAndShareable() {
        MainActivity home = AppFlow.startToHome();
        Bitmap photo = Bitmap.createBitmap(295, 413, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff569de8);
        // A one-element array lets the anonymous callback store the result, because captured
        // locals must be effectively final; the assertions assume onSuccess ran before savePic
        // returned, otherwise saved[0] is null and the length check throws.
        File[] saved = new File[1];

        FileUtil.savePic(home, photo, true, new FileSaveCallback() {
            @Override
            public void onSuccess(File file) {
                saved[0] = file;
            }

            @Override
            public void onCreateDirFailed() {
            }

            @Override
            public void onIOFailed(IOException e) {
            }
        });

        assertTrue(saved[0].length() > 0);
        // ShadowContentResolver records inserts instead of performing them; index 0 is the first
        // insert made since this test's application was created.
        ShadowContentResolver.InsertStatement insert = shadowOf(home.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals(Environment.DIRECTORY_PICTURES + "/" + home.getString(R.string.app_name),
                insert.getContentValues().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // The expected URI is the authority packageName.fileprovider, the path name external_files
        // and then Pictures, so the saved file has to sit in the external Pictures folder for the
        // provider to map it.
        assertEquals("content://" + home.getPackageName() + ".fileprovider/external_files/Pictures/" + saved[0].getName(),
                FileUtil.getFileProvider(home, saved[0]).toString());
    }
}
