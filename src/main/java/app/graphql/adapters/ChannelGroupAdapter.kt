/*
 * Converts between the JSON of one object with __typename, id, name and channels fields and an
 * EscalationPolicy value. fromJson stores each field in a local as selectName reports its index,
 * stops at the first index outside the list, and then builds the model. toJson writes the same
 * four names back in list order. The three string fields are required; channels may be null, and
 * so may each of its entries, which TypedSummaryAdapter handles.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.EscalationPolicy
import app.graphql3.Channel as TypedSummary
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object ChannelGroupAdapter : Adapter<EscalationPolicy> {
    /**
     * Order matters: selectName returns an index into this list, so index 3 in the when below
     * means channels.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "name", "channels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationPolicy {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var channels: List<Any?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters)
                2 -> name = Adapters.StringAdapter.read(reader, customScalarAdapters)
                3 -> channels = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.typed(TypedSummaryAdapter, true)))).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename, id and name are asserted with !!, so a response missing any of them throws
        // NullPointerException here; channels stays null when absent.
        return EscalationPolicy(
            __typename = __typename!!,
            id = id!!,
            name = name!!,
            channels = channels
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationPolicy) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("channels")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.typed(TypedSummaryAdapter, true)))).write(writer, customScalarAdapters, value.channels)
    }
}
