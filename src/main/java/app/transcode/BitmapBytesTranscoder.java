/*
 * Encodes a bitmap resource into a byte-array resource using a fixed compress format and quality.
 * The no-argument constructor picks JPEG at quality 100.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
        this.format = compressFormat;
        this.quality = quality;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(format, quality, os);
        // The source is recycled after compressing, so the caller must not use it again; recycling
        // before compress would give up the bitmap while it is still being read.
        toTranscode.recycle();

        return new BytesResource(os.toByteArray());
    }

}
