/*
 * Keeps registered transcoders in a list in registration order and looks them up by source and
 * target class. When the target class is a supertype of the source, both lookups answer with the
 * identity case and skip the list. Otherwise entries are scanned in order. The methods are
 * synchronized on the registry.
 */
package app.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    public final List<Entry<?,?>> transcoders = new ArrayList<>();


    @NonNull
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(@NonNull Class<Z> resourceClass,
                                                                      @NonNull Class<R> transcodeClass) {
        // For example, Bitmap to Object needs no work and gets the identity transcoder, even if a
        // Bitmap-to-Object entry was registered.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            //noinspection unchecked
            return (ResourceTranscoder<Z, R>) IdentityTranscoder.get();
        }

        // The first matching entry wins, so an earlier, broader registration hides any later one.
        for (Entry<?,?> entry : transcoders) {
            if(entry.handles(resourceClass, transcodeClass)){
                //noinspection unchecked
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }

        // Thrown rather than returning null, so callers learn at once that no path exists.
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
    }

    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        // A single-element list: the requested class itself.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }

        for (Entry<?,?> entry : transcoders) {
            // The entry's own target class is added, which may be a subclass of the requested one;
            // two entries with the same target add it only once.
            if (entry.handles(resourceClass, transcodeClass)
                    && !transcodeClasses.contains(entry.targetClass)) {
                //noinspection unchecked
                transcodeClasses.add((Class<R>) entry.targetClass);
            }
        }
        return transcodeClasses;
    }

    public synchronized <Z, R> void register(
            @NonNull Class<Z> resourceClass,
            @NonNull Class<R> transcodeClass,
            @NonNull ResourceTranscoder<Z, R> transcoder) {
        // Duplicates are appended rather than replaced, and lookups only ever see the earliest
        // match.
        transcoders.add(new Entry<>(resourceClass, transcodeClass, transcoder));
    }

    public static final class Entry<Z, R>{

        public final Class<Z> sourceClass;

        public final Class<R> targetClass;

        public final ResourceTranscoder<Z,R> transcoder;

        public Entry(@NonNull Class<Z> sourceClass, @NonNull Class<R> targetClass, @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.transcoder = transcoder;
        }

        /**
         * An entry matches when its source is a supertype of the requested resource and the
         * requested target is a supertype of its own target. For example, Drawable to byte[]
         * handles (BitmapDrawable, byte[]).
         */
        public boolean handles(@NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass) {
            return sourceClass.isAssignableFrom(resourceClass)
                    && transcodeClass.isAssignableFrom(targetClass);
        }
    }
}
