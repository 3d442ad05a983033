/*
 * Reads a sender object into Sender3 in two steps. It first takes the type name, then rewinds so
 * NamePartsWithAvatarAdapter can parse the same object for the fragment fields. Writing emits the
 * type name and then the fragment's fields into the same object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SenderAdapter: Adapter<Sender3> {
    val RESPONSE_NAMES =  listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sender3 {
        var __typename: String? = null

        // Only __typename is matched here. Any other result from selectName breaks out of the
        // while loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the object
        reader.rewind()
        // This works only if the reader can be rewound, which means the caller must pass a
        // buffered reader.
        val namePartsWithAvatarUserFields = NamePartsWithAvatarAdapter.fromJson(reader, customScalarAdapters)
        return Sender3(
            __typename = __typename!!,
            namePartsWithAvatarUserFields = namePartsWithAvatarUserFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sender3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name precedes this call, so the fragment fields sit beside __typename at the same
        // level.
        NamePartsWithAvatarAdapter.toJson(writer, customScalarAdapters, value.namePartsWithAvatarUserFields)
    }
}
