package util.collections

/** The list helper that selection trees import from util.collections: a read-only list of the given elements. */
object ListUtils {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()
}
