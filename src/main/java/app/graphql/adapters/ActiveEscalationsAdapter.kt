/*
 * Maps a MeWithEscalations to and from a JSON object with "__typename", "id" and
 * "activeEscalations". toJson writes the three names in RESPONSE_NAMES order, and fromJson fills
 * one local per name until selectName stops matching, then builds the object. The escalation list
 * is handled by EscalationDetailsAdapter2 wrapped in obj(), nullable() and list(), so the whole
 * list and each element may be null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.ActiveEscalation as EscalationDetails2
import app.graphql3.MeWithEscalations
import app.graphql.adapter.read
import app.graphql.adapter.write

object ActiveEscalationsAdapter : Adapter<MeWithEscalations> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "activeEscalations")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeWithEscalations)  {
        writer.name(RESPONSE_NAMES[0])
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name(RESPONSE_NAMES[1])
        StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name(RESPONSE_NAMES[2])
        // Reading inside out, the chain handles one object, allows it to be null, collects an
        // array of those, and allows the array itself to be null; for example [null, {…}] gives a
        // two-element list whose first entry is null.
        EscalationDetailsAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.activeEscalations as List<EscalationDetails2?>?)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeWithEscalations {
        var __typename: String? = null
        var id: String? = null
        var activeEscalations: List<EscalationDetails2?>? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.read(reader, customScalarAdapters)
                1 -> id = StringAdapter.read(reader, customScalarAdapters)
                2 -> activeEscalations = EscalationDetailsAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MeWithEscalations(
                __typename = __typename!!,
                id = id!!,
                activeEscalations = activeEscalations,
        )
    }
}
