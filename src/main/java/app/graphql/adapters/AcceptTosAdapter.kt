/*
 * Converts between a Self6 value and a JSON object holding "__typename" and
 * "acceptOrganizationTos", in both directions. fromJson collects the fields by name in any order
 * and builds Self6 once the reader reports no further matching name, while toJson writes the same
 * two names in RESPONSE_NAMES order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import app.graphql3.Self6
import util.collections.ListUtils

object AcceptTosAdapter : JsonAdapter<Self6> {
    /**
     * Each entry's index is its case number in fromJson's when, so reordering this list must be
     * matched there.
     */
    val RESPONSE_NAMES = ListUtils.of("__typename", "acceptOrganizationTos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Self6 {
        var _typeName: String? = null
        var _acceptOrganizationTos: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _acceptOrganizationTos = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: if either name never appeared, the !! throws
        // NullPointerException. A name seen twice keeps its last value.
        return Self6(
                typeName = _typeName!!,
                acceptOrganizationTos = _acceptOrganizationTos!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Self6) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("acceptOrganizationTos")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.acceptOrganizationTos)
    }
}
