package app.graphql.adapters

import app.graphql.core.CustomScalarAdapters
import app.graphql.core.JsonAdapter
import app.graphql.core.JsonReader
import app.graphql.core.JsonWriter
import app.graphql.core.StringAdapter
import app.graphql.core.adapterOf
import app.graphql.core.list
import app.graphql.core.nullable
import app.graphql3.EscalationDetails2
import app.graphql3.MeWithEscalations

/**
 * In MeWithEscalations, typename and id are required. activeEscalations may be null or may contain
 * null entries.
 */
object ActiveEscalationsAdapter : JsonAdapter<MeWithEscalations> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "activeEscalations")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeWithEscalations)  {
        writer.name(RESPONSE_NAMES[0])
        StringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name(RESPONSE_NAMES[1])
        StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name(RESPONSE_NAMES[2])
        // This matches List<EscalationDetails2?>?. The outer nullable allows a null field, list
        // reads the array, and the inner nullable allows null items, e.g. [details, null].
        nullable(list(nullable(adapterOf(EscalationDetailsAdapter2)))).write(writer, customScalarAdapters, value.activeEscalations)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeWithEscalations {
        var __typename: String? = null
        var id: String? = null
        var activeEscalations: List<EscalationDetails2?>? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.read(reader, customScalarAdapters)
                1 -> id = StringAdapter.read(reader, customScalarAdapters)
                2 -> activeEscalations = nullable(list(nullable(adapterOf(EscalationDetailsAdapter2)))).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // activeEscalations is left null when the key is absent. A missing typename or id throws.
        return MeWithEscalations(
                typename = __typename!!,
                id = id!!,
                activeEscalations = activeEscalations,
        )
    }
}
