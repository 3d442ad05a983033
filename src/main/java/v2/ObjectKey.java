package v2;

import java.security.MessageDigest;

import w2.f_2;

public final class ObjectKey implements a2.d_2 {
    public final Object b;

    public ObjectKey(Object obj) {
        f_2.c(obj, "Argument must not be null");
        this.b = obj;
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        // Digest input is the toString() text, while equals uses equals(), so two objects with the
        // same text digest alike even when unequal.
        messageDigest.update(this.b.toString().getBytes(a2.d_2.a));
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
