/*
 * Converts a Sender2, made of a __typename plus a fragment of user name fields, to and from a
 * single flat JSON object. Writing puts the fragment's fields straight after __typename, with no
 * key of their own. Reading first scans for __typename, then rewinds and hands the same object to
 * NamePartsUserFieldsAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql3.Sender2
import app.graphql.fragment.NamePartsUserFieldsAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TypenameNestedAdapter : Adapter<Sender2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sender2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters, value.namePartsUserFields)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sender2 {
        var typename: String? = null
        // The loop ends once selectName returns anything but 0, and the rewind below means the
        // fragment read does not depend on where it stopped.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment's fields are read from the same object
        reader.rewind()
        val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters)
        return Sender2(typename = typename!!, namePartsUserFields = namePartsUserFields)
    }
}
