package app.graphql.adapters

import app.graphql3.MeData2
import app.graphql3.MeTosStatus
import graphqlapi.CustomScalarAdapters
import graphqlapi.JsonAdapter
import graphqlapi.OptionalAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Top-level data that holds the "me" object, which OrganizationTosAdapter parses.
 */
object MeAdapter : JsonAdapter<MeData2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MeData2 {
        var me: MeTosStatus? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = OptionalAdapter(OrganizationTosAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If the response has no "me" key, the variable stays null and this throws.
        return MeData2(me!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MeData2,
    ): Unit {
        writer.name("me")
        // Uses the same OptionalAdapter wrapping as fromJson, so written output reads back through
        // this adapter.
        OptionalAdapter(OrganizationTosAdapter, false).toJson(writer, customScalarAdapters, value.me)
    }

    val RESPONSE_NAMES = listOf("me")
}
