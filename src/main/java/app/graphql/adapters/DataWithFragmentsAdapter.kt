/*
 * Maps MessageSender to JSON in which __typename and the name-parts user fragment sit in the same
 * object. toJson writes __typename and then hands namePartsUserFields to
 * NamePartsUserFieldsAdapter. fromJson reads __typename, rewinds the reader and lets
 * readNamePartsUserFields parse the fragment from that object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import app.graphql.fragment.NamePartsUserFieldsAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.MessageSender

object DataWithFragmentsAdapter : Adapter<MessageSender> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessageSender
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        val data = value.namePartsUserFields
        // No key is written before this call, so the fragment's fields follow __typename inside
        // the same object.
        NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters, data)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageSender {
        var typename: String? = null
        // Only __typename is listed, so the first other result from selectName stops the loop, and
        // control moves on to the rewind.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // The fragment fields are read from the start of the same object
        reader.rewind()

        val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters)
        return MessageSender(typename!!, namePartsUserFields)
    }
}
