/*
 * Glide key that adds no bytes to the disk cache key; the static b is the shared instance to use.
 */
package v2;

import java.security.MessageDigest;

public final class EmptySignature implements com.bumptech.glide.load.Key {
    public static final EmptySignature b = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
