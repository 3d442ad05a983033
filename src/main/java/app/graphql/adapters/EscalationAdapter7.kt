/*
 * Reads and writes EscalationData2. Its only key, escalation, is parsed into Escalation5 by
 * ActivatedAdapter2, and the obj() wrapper takes care of the nested object's braces in both
 * directions.
 */
package app.graphql.adapters

import app.graphql3.Escalation5
import app.graphql3.EscalationData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EscalationAdapter7 : Adapter<EscalationData2> {
    val RESPONSE_NAMES = listOf("escalation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationData2 {
        var escalation: Escalation5? = null
        // The loop assigns escalation when selectName returns 0 and stops on any other result.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> escalation = ActivatedAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If escalation was never seen, !! throws, so the key is mandatory.
        return EscalationData2(
            escalation = escalation!!
        )
    }

    /**
     * The outer object's braces are the caller's job; only the name and the nested object are
     * emitted here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationData2) {
        writer.name("escalation")
        ActivatedAdapter2.obj().toJson(writer, customScalarAdapters, value.escalation)
    }
}
