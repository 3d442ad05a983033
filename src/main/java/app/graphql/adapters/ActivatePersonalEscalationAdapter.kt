/*
 * Converts the object holding __typename and activatePersonalEscalation to and from JSON. The
 * nested escalation is passed to ChatEscalationAdapter wrapped by obj(false), which opens and
 * closes the inner object around it. EscalationAdapter2 reaches this class through the shared
 * instance.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.Escalation3
import app.graphql3.ActivatePersonalEscalation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

internal class ActivatePersonalEscalationAdapter : Adapter<Escalation3> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Escalation3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("activatePersonalEscalation")
        ChatEscalationAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.activatePersonalEscalation)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Escalation3 {
        var __typename: String? = null
        var activatePersonalEscalation: ActivatePersonalEscalation? = null
        // Reads fields in whatever order they arrive until selectName returns -1 at the end of the
        // object. A repeated name overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> activatePersonalEscalation =
                    ChatEscalationAdapter.obj(false)
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both fields are required, so a response missing either one makes the matching !! throw
        // NullPointerException.
        return Escalation3(
            __typename = __typename!!, activatePersonalEscalation = activatePersonalEscalation!!
        )
    }

    companion object {
        val instance: ActivatePersonalEscalationAdapter =
            ActivatePersonalEscalationAdapter()
        /**
         * The positions here are the indices the when branches match, so reordering the list
         * without the branches would swap the fields.
         */
        val RESPONSE_NAMES = listOf("__typename", "activatePersonalEscalation")
    }
}
