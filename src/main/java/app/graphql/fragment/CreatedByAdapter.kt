/*
 * Maps a CreatedBy to and from JSON in two passes over one object. The loop takes __typename, and
 * after a rewind NamePartsWithAvatarAdapter reads the user fields from that same object. Writing
 * emits __typename and then lets that adapter add its fields to the object that is already open.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CreatedByAdapter : Adapter<CreatedBy> {
    val RESPONSE_NAMES: List<String> =
            listOf(
                    "__typename"
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatedBy {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // Rewind so the fragment fields are read from the start of the object
        reader.rewind()
        val namePartsWithAvatarUserFields = NamePartsWithAvatarAdapter.fromJson(reader,
                customScalarAdapters)
        // If __typename is missing, the failure surfaces here as a NullPointerException from the
        // !!.
        return CreatedBy(
                __typename = __typename!!,
                namePartsWithAvatarUserFields = namePartsWithAvatarUserFields
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CreatedBy
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // This writes into the enclosing object, and beginning and ending that object is left to
        // the wrapping obj adapter.
        NamePartsWithAvatarAdapter.toJson(writer, customScalarAdapters, value.namePartsWithAvatarUserFields)
    }
}
