package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.EscalationFields
import app.graphql3.EscalationQueryData
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object EscalationAdapter : a_2<EscalationQueryData> {
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "escalation"
    )

    override fun fromJson(
        reader: e_2,
        customScalarAdapters: u_2
    ): EscalationQueryData {
        var escalation: EscalationFields? = null
        // Loops only while the token is 0, so just "escalation" is read, and a repeat overwrites
        // it.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            escalation = LadderFieldsAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }
        // Throws when the response lacks "escalation".
        return EscalationQueryData(escalation!!)
    }

    override fun toJson(
        writer: f_2,
        customScalarAdapters: u_2,
        value: EscalationQueryData
    ) {
        writer.name("escalation")
        LadderFieldsAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.escalation)
    }
}
