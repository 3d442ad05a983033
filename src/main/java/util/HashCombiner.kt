package util

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledNamedType
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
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
    /** The type of a required list of required [type] items, for a field selecting [selections]. */
    @JvmStatic
    fun notNullType(type: CompiledNamedType, selections: Any?, selectionsName: String): CompiledType =
        type.notNull().list().notNull()

    /** The type of a required list whose [type] items may be null, for a field selecting [selections]. */
    @JvmStatic
    fun paginated(type: CompiledNamedType, selections: Any?, selectionsName: String): CompiledType =
        type.list().notNull()
}
