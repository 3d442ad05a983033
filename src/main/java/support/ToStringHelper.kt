package support

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

/**
 * Helpers of the profile field adapters.
 */
object ToStringHelper {
    /** Writes [value] as its schema name, then the name of the field that follows it. */
    @JvmStatic
    fun writeEnumValue(value: ProfileFieldVisibility, writer: JsonWriter, nextName: String) {
        writer.value(value.rawValue)
        writer.name(nextName)
    }

    /**
     * The __typename of the object [reader] is in, read ahead of its other fields so the adapter
     * knows which member of a union to build. The names only say which value is which.
     */
    @JvmStatic
    fun readTypename(
        reader: JsonReader,
        readerName: String,
        customScalarAdapters: CustomScalarAdapters,
        customScalarAdaptersName: String,
        source: JsonReader,
    ): String = source.readTypename()
}
