package app.transcode;

import annotation.NonNull;
import annotation.Nullable;

import options.Options;

import resource.Resource;

public class IdentityTranscoder<Z> implements ResourceTranscoder<Z,Z>{

    /**
     * One shared instance serves every type, because transcode hands its argument back unchanged.
     */
    public static final IdentityTranscoder<?> INSTANCE =new IdentityTranscoder<>();

    public static <Z> ResourceTranscoder<Z, Z> get() {
        return (ResourceTranscoder<Z, Z>) INSTANCE;
    }

    @Nullable
    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
        return toTranscode;
    }
}
