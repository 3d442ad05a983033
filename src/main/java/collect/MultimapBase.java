/*
 * Bases equality, hashing and string form on the backing map, casting this object, and any object
 * compared with it, to ImmutableMultimap.
 */
package collect;

import com.google.common.collect.ImmutableMultimap;

public abstract class MultimapBase {
    @Override
    public final boolean equals(Object object) {
        // Any MultimapBase argument is cast too, so it must also be an ImmutableMultimap.
        return object == this || ((object instanceof MultimapBase) && ((ImmutableMultimap) this).map.equals(((ImmutableMultimap) object).map));
    }

    @Override
    public final int hashCode() {
        return ((ImmutableMultimap) this).map.hashCode();
    }

    @Override
    public final String toString() {
        return ((ImmutableMultimap) this).map.toString();
    }
}
