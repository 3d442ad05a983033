/*
 * Reads and writes the JSON form of an escalation record: type name, numeric id, referenced user,
 * escalation time, acknowledgement flag and optional acknowledgement time. The work is done by two
 * companion functions, so callers use EscalationAdapter.readEscalation and writeEscalation
 * directly. The abstract class itself overrides neither fromJson nor toJson.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

abstract class EscalationAdapter: Adapter<EscalatedUserFields> {

    companion object {
        /**
         * The when branches in readEscalation match on these indexes, so adding or reordering a
         * name means changing both places.
         */
        val RESPONSE_NAMES = listOf("__typename", "id", "user", "escalatedAt", "acknowledged", "acknowledgedAt")

        fun readEscalation(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalatedUserFields {
            var __typename: String? = null
            var id: Int? = null
            var user: UserIdentity? = null
            var escalatedAt: String? = null
            var acknowledged: Boolean? = null
            var acknowledgedAt: String? = null

            // Values are assigned as their names arrive, so field order in the JSON does not
            // matter. A repeated name keeps its last value.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    // The user reference is read unbuffered. This is enough because UserRefAdapter
                    // reads its two fields in one pass and never rewinds.
                    2 -> user = obj(UserRefAdapter, false).fromJson(reader, customScalarAdapters)
                    3 -> escalatedAt = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> acknowledged = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // acknowledgedAt is the only field left nullable in the result: a JSON null or
                    // a missing key yields null.
                    5 -> acknowledgedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Every other field is asserted non-null, so a response missing, for example,
            // escalatedAt throws a NullPointerException here.
            return EscalatedUserFields(
                    typename = __typename!!,
                    id = id!!,
                    user = user!!,
                    escalatedAt = escalatedAt!!,
                    acknowledged = acknowledged!!,
                    acknowledgedAt = acknowledgedAt
            )
        }

        /**
         * Writes the fields in RESPONSE_NAMES order. No beginObject call is made here, so the
         * caller must already have opened the enclosing JSON object.
         */
        fun writeEscalation(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalatedUserFields) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)

            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("user")
            obj(UserRefAdapter, false).toJson(writer, customScalarAdapters, value.user)

            writer.name("escalatedAt")
            StringAdapter.toJson(writer, customScalarAdapters, value.escalatedAt)

            writer.name("acknowledged")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.acknowledged)

            // A null acknowledgedAt is written explicitly as JSON null rather than being left out.
            writer.name("acknowledgedAt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.acknowledgedAt)
        }
    }
}
