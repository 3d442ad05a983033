/*
 * Wraps a single required escalation field. fromJson reads it through ActivatedAdapter (imported
 * as EscalationAdapter) into an Escalation2 and wraps it in EscalationData3, and toJson writes it
 * back under the same name.
 */
package app.graphql.adapters

import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.Escalation2
import app.graphql3.EscalationData3
import app.graphql.adapters.ActivatedAdapter as EscalationAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EscalationHolderAdapter : Adapter<EscalationData3> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationData3 {
    var escalation: Escalation2? = null


    loop@ while (true) {
      // Index 0 is the only match, and the loop ends on any other result.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> escalation = EscalationAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If "escalation" never appears, the variable stays null and `!!` throws NullPointerException.
    return EscalationData3(escalation!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationData3) {
    writer.name("escalation")
    EscalationAdapter.obj(false).toJson(writer, customScalarAdapters, value.escalation)
  }

  val RESPONSE_NAMES = listOf("escalation")
}
