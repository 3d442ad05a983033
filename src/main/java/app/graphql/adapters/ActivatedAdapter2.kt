/*
 * Maps an Escalation5 to and from a JSON object with the fields "__typename" and "activated". Both
 * methods handle only the fields, so the caller must already be inside the enclosing object. The
 * nested "activated" value goes through AcknowledgeAdapter wrapped by obj(), which opens and
 * closes that inner object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.Activated
import app.graphql3.Escalation5
import app.graphql.adapter.read
import app.graphql.adapter.write

object ActivatedAdapter2 : Adapter<Escalation5> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "activated")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Escalation5)  {
        writer.name(RESPONSE_NAMES[0])
        StringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name(RESPONSE_NAMES[1])
        AcknowledgeAdapter.obj().toJson(writer, customScalarAdapters, value.activated)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Escalation5 {
        var __typename: String? = null
        var activated: Activated? = null

        while(true) {
            // selectName returns the key's index in RESPONSE_NAMES (0 for __typename, 1 for
            // activated); any other result ends the loop and the object is built.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.read(reader, customScalarAdapters)
                1 -> activated = AcknowledgeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Escalation5(
                typename = __typename!!,
                activated = activated!!,
        )
    }
}
