package util.collections

/**
 * Kotlin's read-only list builder (CollectionsKt.listOf) under the names the first commit's files call it by:
 * listOf, of and asList all return a read-only list of [elements], in order.
 */
object ListUtils {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = if (elements.isNotEmpty()) elements.asList() else emptyList()

    @JvmStatic
    fun <T> of(vararg elements: T): List<T> = if (elements.isNotEmpty()) elements.asList() else emptyList()

    @JvmStatic
    fun <T> asList(vararg elements: T): List<T> = if (elements.isNotEmpty()) elements.asList() else emptyList()
}
