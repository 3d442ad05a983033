/*
 * Key that combines another key c with an int b: digest bytes, equality and hash all depend on
 * both.
 */
package v2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import w2.m_2;

public final class a_2 implements a2.d_2 {
    public final int b;
    public final a2.d_2 c;

    public a_2(int b, a2.d_2 c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        this.c.a(messageDigest);
        // The bytes of c go in first, then b as four big-endian bytes, e.g. b = 1 adds 00 00 00
        // 01; swapping the order changes the digest.
        ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.putInt(this.b);
        messageDigest.update(allocate.array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof a_2) {
            a_2 other = (a_2) obj;
            return this.b == other.b && this.c.equals(other.c);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return m_2.h(this.b, this.c);
    }
}
