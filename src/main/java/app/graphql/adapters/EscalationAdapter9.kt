package app.graphql.adapters

import app.graphql.core.CustomScalarAdapters
import app.graphql.core.IntAdapter
import app.graphql.core.JsonAdapter
import app.graphql.core.JsonReader
import app.graphql.core.JsonWriter
import app.graphql.core.StringAdapter
import app.graphql.core.adapterOf
import app.graphql.core.list
import app.graphql.core.nullable
import app.graphql3.EscalationLevelAlt
import app.graphql3.EscalationMemberAlt

/**
 * In EscalationLevelAlt, typename, id and level are required. "escalationMembers" may be null and
 * may also hold null entries.
 */
object EscalationAdapter9 : JsonAdapter<EscalationLevelAlt> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "level", "escalationMembers")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationLevelAlt)  {
        writer.name(RESPONSE_NAMES[0])
        StringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name(RESPONSE_NAMES[1])
        StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name(RESPONSE_NAMES[2])
        IntAdapter.write(writer, customScalarAdapters, value.level)
        writer.name(RESPONSE_NAMES[3])
        // The three layers match List<EscalationMemberAlt?>?. The outer nullable lets the whole
        // field be null, list handles the array, and the inner nullable allows null items, e.g.
        // [member, null].
        nullable(list(nullable(adapterOf(ResultAdapter, true)))).write(writer, customScalarAdapters, value.escalationMembers)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationLevelAlt {
        var __typename: String? = null
        var id: String? = null
        var level: Int? = null
        var escalationMembers: List<EscalationMemberAlt?>? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.read(reader, customScalarAdapters)
                1 -> id = StringAdapter.read(reader, customScalarAdapters)
                2 -> level = IntAdapter.read(reader, customScalarAdapters)
                // This must use the same adapter chain as write, so that a written level reads
                // back unchanged.
                3 -> escalationMembers = nullable(list(nullable(adapterOf(ResultAdapter, true)))).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // escalationMembers stays null when absent, while any of the other three fields missing
        // throws.
        return EscalationLevelAlt(
                typename = __typename!!,
                id = id!!,
                level = level!!,
                escalationMembers = escalationMembers,
        )
    }
}
