package app.transcode;

import annotation.NonNull;
import annotation.Nullable;

import options.Options;

import resource.Resource;

/**
 * Converts a resource of type Z into one of type R, and may return null when it cannot.
 */
public interface ResourceTranscoder<Z,R> {

    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
