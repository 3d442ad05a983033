/*
 * Maps an object with __typename and a deliveredTo array to MessageDeliveredTo and back. Each
 * array element is handled by MessageAdapter2 wrapped in a buffered ObjectAdapter, which opens and
 * closes the element object around it. Both keys are required on read.
 */
package app.graphql.adapters

import app.graphql3.MessageDeliveredTo
import app.graphql3.DeliveredTo
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeliveredToAdapter : Adapter<MessageDeliveredTo> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MessageDeliveredTo {
        var __typename: String? = null
        var deliveredTo: List<DeliveredTo>? = null
        // Indices 0 and 1 follow the order of RESPONSE_NAMES, so keys can arrive in either order,
        // and any other result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each element goes through the same ObjectAdapter wrapping that toJson uses, so
                // the list reads back unchanged.
                1 -> deliveredTo =
                    ListAdapter(ObjectAdapter(MessageAdapter2, true)).fromJson(
                        reader,
                        customScalarAdapters,
                    )

                else -> break@loop
            }
        }

        // If either key is missing, its !! throws. An empty array is accepted and gives an empty
        // list.
        return MessageDeliveredTo(__typename!!, deliveredTo!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessageDeliveredTo,
    ): Unit {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("deliveredTo")
        // The true flag buffers each element, so that the rewind() inside MessageAdapter2 can
        // replay it.
        ListAdapter(ObjectAdapter(MessageAdapter2, true)).toJson(
            writer, customScalarAdapters, value.deliveredTo
        )
    }

    /**
     * A name's position in this list is the index that the when branches match, so reordering it
     * shifts the branches.
     */
    val RESPONSE_NAMES = listOf("__typename", "deliveredTo")
}
