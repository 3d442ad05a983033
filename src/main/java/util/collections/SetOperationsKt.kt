/*
 * Set helpers that each build a new insertion-ordered LinkedHashSet presized through mapCapacity
 * and leave the receiver unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.collections

fun <T> Set<T>.minusElement(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(mapCapacity(size))
    var removed = false
    for (item in this) {
        // Only the first equal item is skipped; the rest keep their original order.
        if (!removed && item == element) {
            removed = true
            continue
        }
        result.add(item)
    }
    return result
}

fun <T> setOf(vararg elements: T): Set<T> =
    elements.toCollection(LinkedHashSet(mapCapacity(elements.size)))

fun <T> Set<T>.plusAll(elements: Iterable<T>): LinkedHashSet<T> {
    // When elements is not a Collection its count is unknown, so twice the receiver's size is used
    // as the capacity estimate.
    val result = LinkedHashSet<T>(mapCapacity(if (elements is Collection) size + elements.size else size * 2))
    result.addAll(this)
    result.addAll(elements)
    return result
}

fun <T> Set<T>.plusElement(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(mapCapacity(size + 1))
    result.addAll(this)
    // If the element is already present, add leaves it in its original position and the size is
    // unchanged.
    result.add(element)
    return result
}
