package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.LocatingData6
import app.graphql3.Locating5
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object ChatLocatingAdapter : a_2<LocatingData6> {
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf("locating")

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): LocatingData6 {
        var locating: Locating5? = null
        // The loop stops at the first token that is not 0, so only "locating" is read, and a
        // repeat overwrites the earlier value.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            locating = DepartmentAdapter3.obj(false).fromJson(reader, customScalarAdapters)
        }
        // Throws if "locating" never appeared.
        return LocatingData6(locating!!)
    }

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: LocatingData6) {
        writer.name("locating")
        DepartmentAdapter3.obj(false).toJson(writer, customScalarAdapters, value.locating)
    }
}
