/*
 * Converts a work-status object between JSON and WorkStatus4 using the keys "__typename",
 * "status", "expiryDate" and "message". toJson writes the four keys in RESPONSE_NAMES order
 * through per-field adapters, and fromJson collects each value into a local before building the
 * model. Only __typename must be present. The other three fields use nullable adapters, so a JSON
 * null or an absent key leaves them null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import app.graphql.model.WorkStatus4
import app.graphql2.TypeAdapter
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** WorkStatusAdapter */
object WorkStatusAdapter5: Adapter<WorkStatus4> {
    /** array of keys */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "status", "expiryDate", "message")

    /** writes WorkStatus4 to writer */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkStatus4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("status")
        // nullable() writes a null status as JSON null instead of passing it to
        // TypeAdapter.workStatus.
        TypeAdapter.workStatus.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("expiryDate")
        // KotlinxInstantAdapter converts the kotlinx.datetime.Instant to and from its string form,
        // and nullable() covers a missing date.
        KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.expiryDate)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /** 
     * deserializes reader 
     *
     * @param reader - reader to read from
     * @param customScalarAdapters - custom scalar adapters
     * @return WorkStatus4 
     **/
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkStatus4 {
        var typeID: String? = null
        var status: WorkStatusValue? = null
        var expiryDate: kotlinx.datetime.Instant? = null
        var message: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeID = StringAdapter.fromJson(reader, customScalarAdapters)
                // The result is cast to WorkStatusValue? to fit the local variable. A non-null
                // value of another type would throw ClassCastException here.
                1 -> status = TypeAdapter.workStatus.nullable().fromJson(reader, customScalarAdapters) as WorkStatusValue?
                2 -> expiryDate = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only __typename is checked with !!, so a missing status, expiryDate or message stays
        // null in the model.
        return WorkStatus4(__typename = typeID!!, status = status, expiryDate = expiryDate, message = message)
    }
}
