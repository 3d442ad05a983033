package shared

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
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
}
