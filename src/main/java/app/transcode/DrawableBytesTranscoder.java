/*
 * Turns a drawable resource into bytes by picking a delegate from the drawable's runtime type. For
 * a BitmapDrawable, its bitmap is wrapped in a resource tied to bitmapPool and handed to the
 * bitmap transcoder. A GifDrawable goes, through a cast, to the GIF transcoder. The pool and both
 * delegates come from the constructor.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.Resource;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(
            @NonNull BitmapPool bitmapPool,
            @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder,
            @NonNull ResourceTranscoder<GifDrawable, byte[]> gifBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapBytesTranscoder;
        this.gifTranscoder = gifBytesTranscoder;
    }

    // Returns null for drawables that are neither bitmaps nor GIFs.
    @Nullable
    @Override
    public Resource<byte[]> transcode(
            @NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bmpDrawable = (BitmapDrawable) drawable;
            Bitmap bmp = bmpDrawable.getBitmap();
            // The bitmap delegate takes a Resource<Bitmap>, so the bare bitmap is wrapped with the
            // pool; BitmapBytesTranscoder recycles that wrapper after encoding.
            Resource<Bitmap> bitmapResource = BitmapResource.obtain(bmp, bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        }
        if (drawable instanceof GifDrawable) {
            // The same resource object is passed on, just recast; nothing is copied or re-wrapped.
            return gifTranscoder.transcode(toGifResource(toTranscode), options);
        }

        return null;
    }

    // Only safe once the wrapped drawable is known to be a GifDrawable.
    @NonNull
    public static Resource<GifDrawable> toGifResource(
            @NonNull Resource<Drawable> resource) {
        // The double cast through the raw type compiles without a check; because generics are
        // erased, a wrong type would fail only later, when get() is used as a GifDrawable.
        return (Resource<GifDrawable>) (Resource) resource;
    }

}
