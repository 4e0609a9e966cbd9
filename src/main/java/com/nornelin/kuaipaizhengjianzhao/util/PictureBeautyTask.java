/*
 * Applies skin smoothing and whitening to a copy of a bitmap on the AsyncTask background thread.
 * The result is given to the calling activity only when that activity is an IDPhotoEditActivity.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.nornelin.kuaipaizhengjianzhao.IDPhotoEditActivity;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import java.lang.ref.WeakReference;

public class PictureBeautyTask extends AsyncTask<Object, Integer, Bitmap> {

    private int whiteningValue;
    private int dermabrasionValue;

    private WeakReference<Bitmap> bitmapResult;

    private BaseActivity activity;

    private Bitmap srcBitmap;

    public PictureBeautyTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    public Bitmap doInBackground(Object... params) {
        // params must be the source Bitmap followed by the whitening and smoothing values as
        // Integer; other types throw ClassCastException.
        Bitmap srcBitmap = (Bitmap) params[0];
        whiteningValue = (Integer) params[1];
        dermabrasionValue = (Integer) params[2];

        if (srcBitmap == null) {
            // A null source returns the field, which is still null in this one-shot task, so
            // onPostExecute does nothing.
            return this.srcBitmap;
        }
        // Works on a mutable ARGB_8888 copy, so the caller's bitmap is not processed directly.
        this.srcBitmap = Bitmap.createBitmap(srcBitmap.copy(Bitmap.Config.ARGB_8888, true));

        // Whitening is scaled down by integer division, e.g. 57 becomes 5, while smoothing is
        // passed unchanged.
        PhotoProcessing.handleSmoothAndWhiteSkin(this.srcBitmap, dermabrasionValue, whiteningValue / 10);

        return this.srcBitmap;
    }

    @Override
    public void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        if (result == null) {
            return;
        }
        bitmapResult = new WeakReference<Bitmap>(result);
        // Any other activity type receives no result.
        if (activity instanceof IDPhotoEditActivity) {
            ((IDPhotoEditActivity) activity).setBitmapResult(bitmapResult.get());
        }
    }
}
