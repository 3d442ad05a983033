/*
 * Converts an EndedByUser, imported as EndedByUser2, whose JSON object holds a __typename next to
 * the fields of a name-parts user fragment. The fragment is written and read through
 * NamePartsUserFieldsAdapter's named write and read functions rather than through toJson and
 * fromJson.
 */
package app.graphql.adapters

import app.graphql.fragment.NamePartsUserFieldsAdapter
import app.graphql3.EndedByUser as EndedByUser2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameValueAdapter: Adapter<EndedByUser2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EndedByUser2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters, value.namePartsUserFields)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EndedByUser2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Reading makes two passes over the same object: the loop picks out __typename, then
        // rewind lets the fragment reader start again from the first name.
        reader.rewind()
        val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters)
        return EndedByUser2(
            __typename = typename!!,
            namePartsUserFields = namePartsUserFields
        )
    }
}
