package util.collections

/** Array helpers under the name the decompiled adapters call them by (the stdlib's array extensions). */
object CollectionHelpers {
    /** The elements of [array] as a list, in array order. */
    @JvmStatic
    fun <T> toList(array: Array<out T>): List<T> = array.toList()
}
