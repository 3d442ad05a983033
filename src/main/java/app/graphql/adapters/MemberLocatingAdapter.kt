/*
 * Maps a query result to LocatingQueryData2, where the single locating field is parsed and written
 * by ShiftsAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.Locating
import app.graphql3.LocatingQueryData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object MemberLocatingAdapter : Adapter<LocatingQueryData2> {
    @JvmField
    val RESPONSE_FIELDS: List<String>

    /**
     * RESPONSE_FIELDS is assigned once here, when the object initialises, which is before fromJson
     * can use it.
     */
    init {
        RESPONSE_FIELDS = listOf(
            "locating"
        )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocatingQueryData2 {
        var locating: Locating? = null
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            locating = ShiftsAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }
        // locating is required, because its absence makes the !! throw.
        return LocatingQueryData2(locating!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocatingQueryData2) {
        writer.name("locating")
        ShiftsAdapter.obj(false).toJson(writer, customScalarAdapters, value.locating)
    }
}
