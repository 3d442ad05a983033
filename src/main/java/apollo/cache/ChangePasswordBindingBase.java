/*
 * Holds a sequence number, and createEmptyCopy passes that same number to a new a_2 instance,
 * which it returns as the copy.
 */
package apollo.cache;

public final class ChangePasswordBindingBase extends AbstractCacheHolder {
    public final long sequenceNumber;

    public ChangePasswordBindingBase(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    @Override // apollo.cache.AbstractCacheHolder
    public final AbstractCacheHolder createEmptyCopy() {
        return new com.apollographql.apollo3.cache.normalized.api.a_2(this.sequenceNumber);
    }
}
