/*
 * Shows a QR image loaded from a URL and lets the user save it into the public DCIM folder.
 * onCreate starts a Glide bitmap load whose callback stores the bitmap in qrBitmap and puts it on
 * the image view. The save button reads that same field, so it needs the load to have finished
 * first. ImageSaver reports the save outcome through a FileSaveCallback, and each outcome becomes
 * a toast.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ImageSaver;

import callback.FileSaveCallback;

import com.elnorio.baseinfo.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public class QrCodeDialog extends Dialog {

    public String imageUrl;
    /**
     * Kept apart from getContext() because ImageSaver.saveBitmap is handed this Activity.
     */
    public Activity activity;
    /**
     * Null until Glide calls onResourceReady; the save handler treats null as nothing to save.
     */
    public Bitmap qrBitmap;

    public QrCodeDialog(@NonNull Activity context, String imgUrl) {
        super(context, R.style.CustomProgressDialog);
        this.activity = context;
        this.imageUrl = imgUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feedback_kefu);

        ImageView qrCodeView = findViewById(R.id.iv_qr_code);

        // Only onResourceReady is overridden, so nothing here reacts to a failed load and qrBitmap
        // then stays null.
        Glide.with(getContext()).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                qrBitmap = bitmap;
                qrCodeView.setImageBitmap(qrBitmap);
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A press before the image has arrived is ignored silently, with no toast.
                if(qrBitmap != null){
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    // The file goes into the public DCIM directory under the name "photo".
                    ImageSaver.saveBitmap(activity, dir.getPath(),"photo",qrBitmap,true, new FileSaveCallback(){
                        @Override
                        public void onSuccess(File file) {
                            Toast.makeText(getContext(),R.string.save_success,Toast.LENGTH_SHORT).show();
                        }

                        // Failing to create the folder and failing to write the file both show the
                        // same save_error toast.
                        @Override
                        public void onCreateDirFailed() {
                            Toast.makeText(getContext(),R.string.save_error,Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onIOFailed(IOException e) {
                            Toast.makeText(getContext(),R.string.save_error,Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

    }

}
