package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.EscalationData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

/**
 * Handles an EscalationResult with a required "__typename" and a required
 * "activatePersonalEscalation" object. toJson writes the same two names that fromJson reads.
 */
internal class ActivatePersonalEscalationAdapter : Adapter<EscalationData.EscalationResult> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationData.EscalationResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("activatePersonalEscalation")
        ChatEscalationAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.activatePersonalEscalation)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationData.EscalationResult {
        var __typename: String? = null
        var activatePersonalEscalation: EscalationData.EscalationResult.ActivatePersonalEscalation? = null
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

        // Both values must have been seen, and if either is absent this throws rather than giving
        // a partial result.
        return EscalationData.EscalationResult(
            __typename = __typename!!, activatePersonalEscalation = activatePersonalEscalation!!
        )
    }

    companion object {
        val instance: ActivatePersonalEscalationAdapter =
            ActivatePersonalEscalationAdapter()
        /**
         * Index 1 selects the escalation body, so keep it aligned with the when branches.
         */
        val RESPONSE_NAMES = listOf("__typename", "activatePersonalEscalation")
    }
}
