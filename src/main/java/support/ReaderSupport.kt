package support

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Reading helpers of the union adapters.
 */
object ReaderSupport {
    /** The __typename of the object [reader] is in; see [ToStringHelper.readTypename]. */
    @JvmStatic
    fun readTypename(
        reader: JsonReader,
        readerName: String,
        customScalarAdapters: CustomScalarAdapters,
        customScalarAdaptersName: String,
        source: JsonReader,
    ): String = ToStringHelper.readTypename(reader, readerName, customScalarAdapters, customScalarAdaptersName, source)
}
