package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.Locating
import app.graphql3.LocatingQueryData2
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object MemberLocatingAdapter : a_2<LocatingQueryData2> {
    @JvmField
    val RESPONSE_FIELDS: List<String>

    /**
     * Set once when the object initialises, before s can read it.
     */
    init {
        RESPONSE_FIELDS = listOf(
            "locating"
        )
    }

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): LocatingQueryData2 {
        var locating: Locating? = null
        // Only "locating" is read, and a repeat overwrites it.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            locating = ShiftsAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }
        // Throws if "locating" was absent.
        return LocatingQueryData2(locating!!)
    }

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: LocatingQueryData2) {
        writer.name("locating")
        ShiftsAdapter.obj(false).toJson(writer, customScalarAdapters, value.locating)
    }
}
