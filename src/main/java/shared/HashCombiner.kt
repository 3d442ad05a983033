package shared

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledNamedType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writing helpers of the profile field adapters.
 */
object HashCombiner {
    /** Writes the flag [value] with [adapter], then the name of the field that follows it. */
    @JvmStatic
    fun writeOptionalBoolean(
        value: Boolean,
        adapter: Adapter<Boolean>,
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        nextName: String,
    ) = util.HashCombiner.writeThenName(value, adapter, writer, customScalarAdapters, nextName)

    /** The type [type]! of a required list whose entries may be null, for a field selecting [selections]. */
    @JvmStatic
    fun notNullList(type: CompiledNamedType, selections: List<CompiledSelection>, selectionsName: String): CompiledType =
        util.HashCombiner.paginated(type, selections, selectionsName)
}
