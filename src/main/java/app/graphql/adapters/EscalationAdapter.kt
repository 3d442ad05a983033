/*
 * Wraps the escalation query result, a single escalation object that LadderFieldsAdapter parses
 * and writes, as EscalationQueryData.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.EscalationFields
import app.graphql3.EscalationQueryData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object EscalationAdapter : Adapter<EscalationQueryData> {
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "escalation"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EscalationQueryData {
        var escalation: EscalationFields? = null
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            // obj(false) opens and closes the nested object around LadderFieldsAdapter without
            // buffering it first.
            escalation = LadderFieldsAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }
        // escalation must be present, or the !! throws.
        return EscalationQueryData(escalation!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EscalationQueryData
    ) {
        writer.name("escalation")
        LadderFieldsAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.escalation)
    }
}
