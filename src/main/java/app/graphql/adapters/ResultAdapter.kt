/*
 * Maps an EscalationMemberAlt to and from JSON by reading "__typename" itself and then handing the
 * same object to UserFieldsAdapter for the fragment fields. On writing, those fields follow
 * __typename in the same object with no key of their own.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.UserFieldsAdapter
import app.graphql3.EscalationMemberAlt
import app.graphql.adapter.read

object ResultAdapter : Adapter<EscalationMemberAlt> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationMemberAlt)  {
        writer.name(RESPONSE_NAMES[0])
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        return UserFieldsAdapter.toJson(writer, customScalarAdapters, value.escalationMemberFields)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationMemberAlt {
        var __typename: String? = null

        // Only __typename is matched here; the rest is left for UserFieldsAdapter, which works
        // because EscalationAdapter9 wraps this adapter in obj(true), so the reader can be
        // rewound.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter reads the object again from its start.
        reader.rewind()
        val escalationMemberFields = UserFieldsAdapter.fromJson(reader, customScalarAdapters)

        return EscalationMemberAlt(
                __typename = __typename!!,
                escalationMemberFields = escalationMemberFields,
        )
    }
}
