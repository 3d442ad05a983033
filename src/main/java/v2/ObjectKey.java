/*
 * Glide key wrapping one non-null object: the disk cache bytes come from its toString, while
 * equals and hashCode defer to the object's own.
 */
package v2;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements com.bumptech.glide.load.Key {
    public final Object b;

    public ObjectKey(Object obj) {
        Preconditions.checkNotNull(obj, "Argument must not be null");
        this.b = obj;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two objects that differ by equals but share a toString produce the same disk-cache
        // bytes.
        messageDigest.update(this.b.toString().getBytes(CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.b.equals(((ObjectKey) obj).b);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.b + "}";
    }
}
