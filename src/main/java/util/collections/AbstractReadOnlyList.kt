/*
 * Base for read-only lists in which subclasses supply size and get. Search, equality, hashing and
 * text form are all computed by walking the elements. Iteration is handed to WorkStatus2 and
 * ChatDtoMapper, and ranges to SubList.
 */
package util.collections

import util.view.WorkStatus2

abstract class AbstractReadOnlyList<out E> : List<E> {
    override abstract val size: Int

    override fun contains(element: @UnsafeVariance E): Boolean {
        return any { it == element }
    }

    override fun containsAll(elements: Collection<@UnsafeVariance E>): Boolean {
        return elements.all { contains(it) }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is List<*>) return false

        // Size is compared first because zip stops at the shorter list, so without it a list with
        // extra trailing elements would compare equal.
        return size == other.size && (this as Iterable<E>).zip(other).all { (a, b) -> a == b }
    }

    override fun hashCode(): Int {
        // Starts at 1 and computes 31*h + hash for each element, with null counting as 0; for
        // example [1, 2] gives (1*31+1)*31+2 = 994.
        return (this as Iterable<E>).fold(1) { a, b -> a * 31 + (b?.hashCode() ?: 0) }
    }

    override fun indexOf(element: @UnsafeVariance E): Int {
        return indexOfFirst { it == element }
    }

    override fun isEmpty(): Boolean {
        return size == 0
    }

    override fun iterator(): Iterator<E> {
        return WorkStatus2(this, 9)
    }

    override fun lastIndexOf(element: @UnsafeVariance E): Int {
        return indexOfLast { it == element }
    }

    override fun listIterator(): ListIterator<E> {
        return ChatDtoMapper(this, 0)
    }

    override fun listIterator(index: Int): ListIterator<E> {
        return ChatDtoMapper(this, index)
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        return SubList<E>(this, fromIndex, toIndex)
    }

    override fun toString(): String {
        // An element that is the list itself prints as "(this Collection)", which keeps toString
        // from recursing without end.
        return (this as Iterable<E>).joinToString(", ", "[", "]", transform = { if (it === this) "(this Collection)" else it.toString() })
    }
}
