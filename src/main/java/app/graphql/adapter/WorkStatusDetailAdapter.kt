/*
 * Converts a work-status object between JSON and WorkStatus5, using the same four keys and
 * per-field adapters as WorkStatusAdapter5 but a different target model and typename property.
 * fromJson holds values in locals and assembles the model only after the object's keys run out.
 * Status, expiry date and message are optional and may be null, while __typename is required.
 */
package app.graphql.adapter

import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import app.graphql.model.WorkStatus5
import app.graphql2.TypeAdapter
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** WorkStatus data adapter */
object WorkStatusDetailAdapter: Adapter<WorkStatus5> {
    /** array of keys */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "status", "expiryDate", "message")

    /** writes WorkStatus5 to writer */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkStatus5) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("status")
        // The status may be null, and nullable() writes that as JSON null rather than handing it
        // to TypeAdapter.workStatus.
        TypeAdapter.workStatus.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("expiryDate")
        KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.expiryDate)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /** 
     * deserializes reader 
     *
     * @param reader - reader to read from
     * @param customScalarAdapters - custom scalar adapters
     * @return WorkStatus5
     **/
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkStatus5 {
        var typeID: String? = null
        var status: WorkStatusValue? = null
        var expiryDate: kotlinx.datetime.Instant? = null
        var message: String? = null
        loop@ while (true) {
            // selectName yields the position of the matched key in RESPONSE_NAMES: 0 to 3 pick a
            // field, and anything else stops reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeID = StringAdapter.fromJson(reader, customScalarAdapters)
                // The cast narrows the nullable adapter's result to WorkStatusValue?. A non-null
                // value of another type would throw ClassCastException.
                1 -> status = TypeAdapter.workStatus.nullable().fromJson(reader, customScalarAdapters) as WorkStatusValue?
                2 -> expiryDate = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Arguments are positional, so they must follow the order of WorkStatus5's constructor,
        // and a missing __typename throws NullPointerException through !!.
        return WorkStatus5(typeID!!, status, expiryDate, message)
    }
}
