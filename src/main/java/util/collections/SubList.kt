/*
 * Read-only view of an index range of another list. get shifts each index by fromIndex into the
 * backing list, so nothing is copied.
 */
package util.collections

import app.util.FocusAndParseHelpers
import java.util.RandomAccess

class SubList<T> : AbstractReadOnlyList<T>, RandomAccess {

    val list: List<T>

    var _size: Int = 0

    var fromIndex: Int = 0

    constructor(list: AbstractReadOnlyList<T>, fromIndex: Int, toIndex: Int) {
        this.list = list
        this.fromIndex = fromIndex
        // The range is checked against the parent's size before _size is derived from it.
        FocusAndParseHelpers.checkFromToIndex(fromIndex, toIndex, list.size)
        this._size = toIndex - fromIndex
    }

    /**
     * This constructor leaves _size and fromIndex at 0, so the view reports itself empty and every
     * get throws.
     */
    constructor(list: List<T>) {
        this.list = list
    }

    override val size: Int get() = _size

    override fun get(index: Int): T {
        // The index is checked against the view's size; for example, with fromIndex 2 and size 3,
        // get(1) reads list[3] and get(3) throws.
        if (index < 0 || index >= _size) {
            throw IndexOutOfBoundsException("index: $index, size: $_size")
        }
        return list[fromIndex + index]
    }
}
