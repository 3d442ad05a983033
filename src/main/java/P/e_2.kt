/*
 * Holds pooled objects as a stack in the fixed array j, with k counting the filled slots from
 * index 0. c rejects an instance already held and returns false when full; a skips that check and
 * drops the instance silently when full; i pops the newest entry.
 */
package P

import w.Poolable

open class e_2 : d_2 {

    @JvmField
    val j: Array<Any?>
    @JvmField
    var k = 0

    @Suppress("UNCHECKED_CAST")
    constructor(maxSize: Int) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        j = Array<Any?>(maxSize) { null }
    }

    @Suppress("UNCHECKED_CAST")
    constructor() {
        j = Array<Any?>(256) { null }
    }

    open fun a(instance: Poolable) {
        if (k < j.size) {
            j[k++] = instance
        }
    }

    override fun c(instance: Any): Boolean {
        // check that the instance isn't in the pool
        for (index in 0 until k) {
            if (j[index] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (k < j.size) {
            j[k++] = instance
            return true
        }
        return false
    }

    override fun i(): Any? {
        if (k > 0) {
            // Slots below k are only filled with non-null values, so !! holds; nulling the slot
            // drops the array's reference to the popped object.
            val result = j[k - 1]!!
            j[k - 1] = null
            k--
            return result
        }
        return null
    }
}
