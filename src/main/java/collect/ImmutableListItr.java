/*
 * Bidirectional ListIterator over an ImmutableList that keeps a cursor between elements. The index
 * stays within 0..size: next reads at the index and then advances, while previous steps back and
 * then reads. The mutating methods throw UnsupportedOperationException.
 */
package collect;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ListIterator;
import com.google.common.collect.UnmodifiableIterator;
import java.util.NoSuchElementException;

public final class ImmutableListItr extends UnmodifiableIterator implements ListIterator {
    /**
     * Captured once at construction, so the iterator does not re-read the list's size.
     */
    public final int size;
    public int index;
    public final ImmutableList list;

    public ImmutableListItr(ImmutableList list, int index) {
        int size = list.size();
        // Accepts an index equal to size, which starts the cursor after the last element; Guava
        // throws IndexOutOfBoundsException for anything outside 0..size.
        Preconditions.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
        this.list = list;
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.index = i + 1;
        return getElement(i);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // From index 3 in a 3-element list, previous returns element 2 and leaves the index at 2,
        // so nextIndex then returns 2.
        int i = this.index - 1;
        this.index = i;
        return getElement(i);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
