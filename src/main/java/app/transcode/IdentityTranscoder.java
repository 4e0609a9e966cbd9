/*
 * Hands back its input unchanged. One shared instance serves every type, and get() casts it to the
 * type asked for.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public class IdentityTranscoder<Z> implements ResourceTranscoder<Z,Z>{

    public static final IdentityTranscoder<?> INSTANCE =new IdentityTranscoder<>();

    /**
     * The unchecked cast holds because transcode never looks at the type and returns the same
     * object.
     */
    public static <Z> ResourceTranscoder<Z, Z> get() {
        return (ResourceTranscoder<Z, Z>) INSTANCE;
    }

    @Nullable
    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
        return toTranscode;
    }
}
