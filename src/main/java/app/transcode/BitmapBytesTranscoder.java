package app.transcode;

import android.graphics.Bitmap;

import annotation.NonNull;
import annotation.Nullable;

import bytes.BytesResource;

import java.io.ByteArrayOutputStream;

import options.Options;

import resource.Resource;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesTranscoder() {
        // Defaults to JPEG at quality 100, the top of the 0–100 range.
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
        // The source resource is recycled after compressing, so callers must not use it once
        // transcode returns.
        toTranscode.recycle();

        return new BytesResource(os.toByteArray());
    }

}
