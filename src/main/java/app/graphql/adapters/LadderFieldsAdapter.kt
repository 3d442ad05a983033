/*
 * Converts an EscalationFields to and from JSON with __typename and a "ladder" object, handing the
 * ladder to ActivateAdapter. ActivateAdapter in turn hands its "activate" field to
 * EscalationChatAdapter, so one call here walks three nesting levels. The model property is
 * typename while the JSON key is __typename.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.EscalationFields
import app.graphql3.Ladder
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object LadderFieldsAdapter : Adapter<EscalationFields> {
    val RESPONSE_NAMES = listOf("__typename", "ladder")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationFields) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("ladder")
        ActivateAdapter.obj(false).toJson(writer, customScalarAdapters, value.ladder)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationFields {
        var typename: String? = null
        var ladder: Ladder? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> ladder = ActivateAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The object is built only after the loop exits, and a missing key throws at its !!.
        return EscalationFields(typename = typename!!, ladder = ladder!!)
    }
}
