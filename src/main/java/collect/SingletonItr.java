/*
 * Iterator that yields its single element once and then reports exhaustion.
 */
package collect;

import com.google.common.collect.UnmodifiableIterator;
import java.util.NoSuchElementException;

public final class SingletonItr extends UnmodifiableIterator {
    /**
     * Starts false and is set by the first next; afterwards hasNext is false and next throws
     * NoSuchElementException.
     */
    public boolean consumed;
    public final Object element;

    public SingletonItr(Object element) {
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.element;
    }
}
