/*
 * Builds DeliveredTo from one JSON object in two passes: __typename first, then
 * DeliveryReceiptFieldsAdapter over the same object after a rewind. Because of that rewind,
 * DeliveredToAdapter wraps it in a buffered ObjectAdapter.
 */
package app.graphql.adapters

import app.graphql.fragment.DeliveryReceiptFieldsAdapter
import app.graphql3.DeliveredTo
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageAdapter2 : Adapter<DeliveredTo> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeliveredTo {
        var __typename: String? = null
        // The unlabelled break inside when still leaves this while loop, because Kotlin applies it
        // to the enclosing loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        val deliveryReceiptFields = DeliveryReceiptFieldsAdapter.fromJson(reader, customScalarAdapters)


        // __typename is required, so a missing key throws at the !!.
        return DeliveredTo(__typename!!, deliveryReceiptFields)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeliveredTo,
    ): Unit {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields are written unnamed into the same object, after __typename.
        DeliveryReceiptFieldsAdapter.toJson(writer, customScalarAdapters, value.deliveryReceiptFields)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
