/*
 * Immutable value holding a non-null encoding name, with equality, hashing and text all derived
 * from that name alone.
 */
package app.transport.event;

public final class Encoding {

    public final String name;

    public Encoding(String name) {
        // Rejecting null here lets equals and hashCode dereference name without their own null
        // checks.
        if (name != null) {
            this.name = name;
            return;
        }
        throw new NullPointerException("name is null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps equal names at equal hashes, as equals requires.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
