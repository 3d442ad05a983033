/*
 * Maps an EscalationMember2 to and from JSON in two passes over the same object: it reads
 * "__typename" itself and hands the whole object to UserFieldsAdapter for the fragment fields. On
 * writing, the fragment's fields follow __typename inside the same object rather than under a key
 * of their own.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.UserFieldsAdapter
import app.graphql3.EscalationMember2
import app.graphql.adapter.read

object PayloadAdapter : Adapter<EscalationMember2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationMember2)  {
        writer.name(RESPONSE_NAMES[0])
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        return UserFieldsAdapter.toJson(writer, customScalarAdapters, value.escalationMemberFields)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationMember2 {
        var __typename: String? = null

        // Only __typename is listed here; the fragment's fields are left to UserFieldsAdapter
        // after the rewind, which needs a reader able to replay the current object, as obj(true)
        // provides in the sibling adapters.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter reads the object again from its start.
        reader.rewind()
        val escalationMemberFields = UserFieldsAdapter.fromJson(reader, customScalarAdapters)

        return EscalationMember2(
                __typename = __typename!!,
                escalationMemberFields = escalationMemberFields,
        )
    }
}
