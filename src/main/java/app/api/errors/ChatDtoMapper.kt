package app.api.errors

/**
 * Kotlin's one-element read-only list (CollectionsKt.listOf) under the name the first commit's field-name lists
 * call it by.
 */
object ChatDtoMapper {
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
