/*
 * Builds a Sender from a JSON object by reading its __typename and then reading the same object
 * again as a NamePartsUserFields fragment. fromJson rewinds the reader between these two passes.
 * toJson writes __typename and then the fragment's own fields into the same JSON object, so the
 * fragment's fields sit beside __typename instead of under a separate key.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.NamePartsUserFields
import app.graphql.fragment.NamePartsUserFieldsAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.Sender
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object ProfileWrapperAdapter : Adapter<Sender> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sender {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // The first loop has already consumed the object's fields; rewind returns the reader to
        // the start of this object so the fragment reader can see them again.
        reader.rewind()

        // The fragment is read from the whole object, not from a nested key, so its fields share
        // the object with __typename.
        val namePartsUserFields: NamePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters)

        return Sender(
            __typename = __typename!!,
            namePartsUserFields = namePartsUserFields,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.Sender) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
        // No writer.name call comes before the fragment, so its fields are written directly into
        // this object, matching how fromJson reads them.
        val namePartsUserFieldsValue = value.namePartsUserFields
        NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters, namePartsUserFieldsValue)
    }
}
