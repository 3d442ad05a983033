/*
 * Converts EndedBy, a __typename plus the fields of the name-parts user fragment. fromJson reads
 * __typename, rewinds to the start of the object and has NamePartsUserFieldsAdapter read the
 * fragment from it. toJson writes __typename and then has that adapter write the fragment's fields
 * beside it in the same object.
 */
package app.graphql.adapters

import app.graphql.fragment.NamePartsUserFieldsAdapter
import app.graphql3.EndedBy
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ProfileWrapperAdapter2 : Adapter<EndedBy> {
    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndedBy {
        var __typename: String? = null
        // Fields other than __typename are passed over in this pass and picked up by the fragment
        // read below.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment's fields are read again from the start of the object
        reader.rewind()
        val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters)

        // Only __typename carries a !! and must be present; the fragment value is stored as
        // returned.
        return EndedBy(
            __typename = __typename!!,
            namePartsUserFields = namePartsUserFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndedBy) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        NamePartsUserFieldsAdapter.writeNamePartsUserFields(
            writer,
            customScalarAdapters,
            value.namePartsUserFields
        )
    }
}
