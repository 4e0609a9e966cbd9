package app.transcode;

import annotation.NonNull;
import annotation.Nullable;

import java.nio.ByteBuffer;

import buffer.ByteBufferUtil;

import bytes.BytesResource;

import gif.GifDrawable;

import options.Options;

import resource.Resource;

public class GifBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode,
                                      @NonNull Options options) {
        GifDrawable gifData = toTranscode.get();
        // The bytes come straight from the drawable's buffer with no re-encoding, and unlike the
        // bitmap transcoder this one does not recycle its source.
        ByteBuffer byteBuffer = gifData.getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }

}
