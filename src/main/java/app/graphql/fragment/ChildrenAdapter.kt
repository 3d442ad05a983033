/*
 * Converts a JSON object holding a type name and a list of message recipients into a
 * ChildrenContainer, and converts it back. fromJson takes the fields in whatever order the reader
 * gives them and hands each recipient to MessageRecipientAdapter. toJson writes the same two names
 * in a fixed order.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ChildrenAdapter: Adapter<ChildrenContainer> {
    val RESPONSE_NAMES = listOf("__typename", "children")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChildrenContainer {
        var __typename: String? = null
        var children: List<MessageRecipient>? = null

        loop@ while (true) {
            // selectName gives the index of the next matched name in RESPONSE_NAMES, and any other
            // result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each element is wrapped as a buffered object, so the element adapter gets a
                // reader it can rewind.
                1 -> children = list(obj(MessageRecipientAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both fields are required: if either key was absent, its !! throws a
        // NullPointerException.
        return ChildrenContainer(
            __typename = __typename!!,
            children = children!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChildrenContainer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("children")
        list(obj(MessageRecipientAdapter, true)).toJson(writer, customScalarAdapters, value.children)
    }
}
