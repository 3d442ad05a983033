/*
 * Reads and writes an EscalationLevel as the fields of one JSON object. fromJson collects each
 * known field by name, in whatever order the fields arrive, and then builds the value; toJson
 * writes the five fields in a fixed order. Members and the policy go through nested object
 * adapters, and both the member list and each entry in it may be null. Neither method opens or
 * closes the object itself, so the caller must already be inside it.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters

/**
 * Maps EscalationLevel to and from a flat object of five fields.
 */
object EscalationLevelAdapter : Adapter<EscalationLevel> {
    /**
     * Order matters here: fromJson maps the index returned by selectName to a field by its
     * position in this list.
     */
    private val RESPONSE_NAMES = listOf(
            "__typename",
            "id",
            "level",
            "escalationMembers",
            "escalationPolicy"
    )

    /**
     * A missing required field only shows up after the loop, where a non-null assertion throws
     * NullPointerException. escalationMembers is the only field allowed to stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationLevel {
        var typename: String? = null
        var id: String? = null
        var level: Int? = null
        var escalationMembers: List<EscalationMember?>? = null
        var escalationPolicy: EscalationPolicy? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> level = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                // Buffered object reading is requested here because MessageTemplateFieldAdapter
                // rewinds the reader to the start of each member object.
                3 -> escalationMembers = Adapters.obj(MessageTemplateFieldAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                4 -> escalationPolicy = Adapters.obj(EscalationLevelPolicyAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return EscalationLevel(
                __typename = typename!!,
                id = id!!,
                level = level!!,
                escalationMembers = escalationMembers,
                escalationPolicy = escalationPolicy!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationLevel) {
        writer.name("__typename")

        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")

        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("level")

        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.level)
        writer.name("escalationMembers")

        Adapters.obj(MessageTemplateFieldAdapter, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.escalationMembers)
        writer.name("escalationPolicy")

        Adapters.obj(EscalationLevelPolicyAdapter, false).toJson(writer, customScalarAdapters, value.escalationPolicy)
    }
}
