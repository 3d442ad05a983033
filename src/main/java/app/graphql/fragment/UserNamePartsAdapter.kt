/*
 * Builds an InvitedBy by first reading the object's __typename, then rewinding and reading the
 * whole object again with readNamePartsUserFields. toJson writes __typename and then every user
 * field into the same object, and those nested fields carry their own __typename.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserNamePartsAdapter : Adapter<InvitedBy> {
    val RESPONSE_NAMES: List<String> = listOf(
"__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitedBy {
        var __typename: String? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The second pass starts again at the first field, so the reader must support rewind. Both
        // typename values therefore come from the same key.
        reader.rewind()
        val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters)

        return InvitedBy(
            typename = __typename!!,
            namePartsUserFields = namePartsUserFields
        )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitedBy) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        NamePartsUserFieldsAdapter.RESPONSE_NAMES
        NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters, value.namePartsUserFields)

    }
}
