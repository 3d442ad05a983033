/*
 * Converts the object with one required escalation field by delegating to
 * ActivatePersonalEscalationAdapter's shared instance. The obj(false) wrapper begins and ends the
 * nested object, so the inner adapter handles only __typename and activatePersonalEscalation.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.EscalationData
import app.graphql3.Escalation3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal class EscalationAdapter2 : Adapter<EscalationData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationData {
        var _escalation: Escalation3? = null
        // Reading continues until selectName signals the end of the object with -1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _escalation = ActivatePersonalEscalationAdapter.instance.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // escalation is required, so an absent value throws NullPointerException.
        return EscalationData(escalation = _escalation!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationData) {
        writer.name("escalation")
        ActivatePersonalEscalationAdapter.instance.obj(false).toJson(writer, customScalarAdapters, value.escalation)
    }

    companion object {
        val instance = EscalationAdapter2()

        val RESPONSE_NAMES = listOf("escalation")
    }
}
