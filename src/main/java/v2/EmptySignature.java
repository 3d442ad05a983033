package v2;

import java.security.MessageDigest;

/**
 * Adds no bytes to the digest; use the shared instance b.
 */
public final class EmptySignature implements a2.d_2 {
    public static final EmptySignature b = new EmptySignature();

    @Override
    public final void a(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
