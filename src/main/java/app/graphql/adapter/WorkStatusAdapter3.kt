/*
 * Reads and writes a member's work status object with four keys. fromJson collects the keys in any
 * order and requires only __typename, so status, expiryDate and message may each be missing or
 * null. toJson always writes all four keys, writing null values as JSON null.
 */
package app.graphql.adapter

import app.graphql.model.WorkStatus2
import app.graphql2.TypeAdapter
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import kotlinx.datetime.Instant

/** Reads and writes WorkStatus2, the work status of an OrganizationMember on a members page ({ __typename status: value expiryDate message }). */
object WorkStatusAdapter3 : Adapter<WorkStatus2> {
    /**
     * The index of each name is the case number fromJson matches on, so the order must stay the
     * same.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "status", "expiryDate", "message")

    /**
     * Writes into an already opened object and emits every key even when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkStatus2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("status")
        // The status is written through the shared workStatus type adapter, wrapped so that null
        // is allowed.
        TypeAdapter.workStatus.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("expiryDate")
        KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.expiryDate)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkStatus2 {
        var typename: String? = null
        var status: WorkStatusValue? = null
        var expiryDate: Instant? = null
        var message: String? = null
        // The loop stops when selectName returns an index outside the four cases.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable workStatus adapter's result is cast to WorkStatusValue?, and a
                // value of any other class throws ClassCastException here.
                1 -> status = TypeAdapter.workStatus.nullable().fromJson(reader, customScalarAdapters) as WorkStatusValue?
                2 -> expiryDate = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only __typename is required, and a missing one throws at the !!.
        return WorkStatus2(typename!!, status, expiryDate, message)
    }
}
