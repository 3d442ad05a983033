package app.graphql.adapters

import app.graphql.fragment.DeliveryReceiptFields
import app.graphql.fragment.DeliveryReceiptFieldsAdapter
import app.graphql.fragment.EscalatedUserFields
import app.graphql.fragment.EscalationAdapter
import app.graphql.fragment.ShiftAdapter2
import app.graphql.fragment.ShiftFields
import app.graphql.fragment.UserFieldsAdapter3
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/*
 * The fragment adapters keep their reading and writing in companion functions under names of
 * their own; the adapters of this package call them as fromJson and toJson.
 */

/** Reads the EscalatedUserFields fragment from the object [reader] is in. */
fun EscalationAdapter.Companion.fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalatedUserFields =
    readEscalation(reader, customScalarAdapters)

/** Writes the EscalatedUserFields fragment into the object the caller has opened. */
fun EscalationAdapter.Companion.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalatedUserFields) =
    writeEscalation(writer, customScalarAdapters, value)

/** Reads the ShiftFields fragment from the object [reader] is in. */
fun ShiftAdapter2.Companion.fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShiftFields =
    read(reader, customScalarAdapters)

/** Writes the ShiftFields fragment into the object the caller has opened. */
fun ShiftAdapter2.Companion.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShiftFields) =
    write(writer, customScalarAdapters, value)

/**
 * Writes the DeliveryReceiptFields fragment into the object the caller has opened, the reverse of
 * [DeliveryReceiptFieldsAdapter.fromJson]: the same names in the same order.
 */
fun DeliveryReceiptFieldsAdapter.Companion.toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeliveryReceiptFields,
) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("user")
    UserFieldsAdapter3.obj(true).toJson(writer, customScalarAdapters, value.user)
    writer.name("messageId")
    IntAdapter.toJson(writer, customScalarAdapters, value.messageId)
    writer.name("timestamp")
    StringAdapter.toJson(writer, customScalarAdapters, value.timestamp)
}
