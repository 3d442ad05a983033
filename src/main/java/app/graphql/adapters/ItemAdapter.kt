/*
 * Builds EscalatedUser in two passes over one JSON object. The first pass picks out `__typename`.
 * The reader is then rewound so the fragment's EscalationAdapter can read the same object into
 * escalatedUserFields. Writing mirrors this: `__typename` goes first, then the fragment's fields
 * go into the same object.
 */
package app.graphql.adapters

import app.graphql3.EscalatedUser
import app.graphql.fragment.EscalationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemAdapter : Adapter<EscalatedUser> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalatedUser {
        var __typename: String? = null
        // This pass looks only for `__typename` and ends on any selectName result other than 0.
        // The rewind() that follows requires the caller to pass a reader able to restart the
        // current object.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment reads the same object again from its start
        val escalatedUserFields = EscalationAdapter.fromJson(
            reader.apply { rewind() },
            customScalarAdapters
        )
        // `__typename` is required (!! throws if it is absent). escalatedUserFields is used
        // exactly as EscalationAdapter returned it, with no check here.
        return EscalatedUser(
            __typename = __typename!!,
            escalatedUserFields = escalatedUserFields
        )
    }

    /**
     * No beginObject or endObject here. The `__typename` pair and the fragment's output both land
     * in the object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalatedUser) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        EscalationAdapter.toJson(writer, customScalarAdapters, value.escalatedUserFields)
    }
}
