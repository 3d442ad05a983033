package util

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Helpers shared by the generated GraphQL adapters and selections.
 */
object HashCombiner {

    /** Writes [value] with [adapter], then the name of the field that follows it. */
    @JvmStatic
    fun <T> writeThenName(
        value: T,
        adapter: Adapter<T>,
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        nextName: String,
    ) {
        adapter.toJson(writer, customScalarAdapters, value)
        writer.name(nextName)
    }

    /** The error an input-only adapter throws when asked to read. */
    @JvmStatic
    fun parameterError(
        reader: Any?,
        readerName: String,
        customScalarAdapters: Any?,
        customScalarAdaptersName: String,
        message: String,
    ): IllegalStateException = IllegalStateException(message)

    /** The single argument [name] with [value] of a field whose selections are [selections]. */
    @JvmStatic
    fun argumentsOf(name: String, value: Any?, selections: Any?, selectionsName: String): List<CompiledArgument> =
        listOf(CompiledArgument.Builder(name, value).build())

    /** The single argument [name] with [value] of a field whose selections are [selections]. */
    @JvmStatic
    fun field(name: String, value: Any?, selections: Any?, selectionsName: String): List<CompiledArgument> =
        argumentsOf(name, value, selections, selectionsName)
}
