/*
 * Parses an EscalationMember in two passes. First __typename is picked out; then the reader is
 * rewound and UserFieldsAdapter reads the whole object into escalationMemberFields. toJson writes
 * __typename followed by UserFieldsAdapter's output into the same object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters

object MessageTemplateFieldAdapter : Adapter<EscalationMember> {
    private val RESPONSE_NAMES = listOf(
            "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationMember {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Needed so UserFieldsAdapter starts at the first field. EscalationLevelAdapter wraps this
        // adapter with buffered set to true, which gives this rewind a buffered object to go back
        // over.
        reader.rewind()

        val escalationMemberFields = UserFieldsAdapter.fromJson(reader, customScalarAdapters)

        return EscalationMember(
                __typename = typename!!,
                escalationMemberFields = escalationMemberFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationMember) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        UserFieldsAdapter.toJson(writer, customScalarAdapters, value.escalationMemberFields)
    }
}
