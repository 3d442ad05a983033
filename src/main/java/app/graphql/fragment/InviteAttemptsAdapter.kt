/*
 * Converts between a JSON object and ChannelFields. fromJson walks the object's names, decodes
 * each known one into a local variable, and then builds the data class. toJson writes the five
 * fields back as name/value pairs. RESPONSE_NAMES ties the two directions together, since the
 * index that selectName returns picks the branch in fromJson. Neither method opens or closes the
 * object, so the reader or writer must already be inside it.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters

public object InviteAttemptsAdapter : Adapter<ChannelFields> {
    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelFields {
        var __typename: String? = null
        var id: String? = null
        var type: String? = null
        var numAttempts: Int? = null
        var timeBetweenAttempts: Int? = null
        // selectName yields the index of the next name found in RESPONSE_NAMES and skips values
        // whose names are not in it. It returns -1 once the object has no more names, which falls
        // to else and ends the loop.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> numAttempts = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> timeBetweenAttempts = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field here is required: if the JSON lacked any of the five names, its variable is
        // still null and !! throws NullPointerException. A name repeated in the JSON keeps its
        // last value.
        return ChannelFields(
            __typename = __typename!!,
            id = id!!,
            type = type!!,
            numAttempts = numAttempts!!,
            timeBetweenAttempts = timeBetweenAttempts!!
        )
    }

    override public fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChannelFields
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("numAttempts")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.numAttempts)
        writer.name("timeBetweenAttempts")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.timeBetweenAttempts)
    }

    /**
     * Order matters: each index is a branch number in fromJson, so inserting a name shifts every
     * later case.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "numAttempts", "timeBetweenAttempts")
}
