/*
 * Reads and writes the object holding a single required locating field. That field is delegated to
 * OrganizationResultAdapter, wrapped by obj(false) so the nested braces are handled outside it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.LocatingData2
import app.graphql3.Locating3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal class LocatingWrapperAdapter2 :
    Adapter<LocatingData2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocatingData2 {
        var _locating: Locating3? = null
        // Ends when selectName returns -1, and the reader skips any other names.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _locating = OrganizationResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException when locating is absent from the response.
        return LocatingData2(locating = _locating!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocatingData2) {
        writer.name("locating")
        OrganizationResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.locating)
    }

    companion object {
        val instance = LocatingWrapperAdapter2()

        val RESPONSE_NAMES = listOf("locating")
    }
}
