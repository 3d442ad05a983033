/*
 * Maps a flat object of __typename, id and the boolean organizationTosStatus to MeTosStatus and
 * back, using only scalar adapters. It never rewinds, so MeAdapter can wrap it without buffering.
 */
package app.graphql.adapters

import app.graphql3.MeTosStatus
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrganizationTosAdapter : Adapter<MeTosStatus> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MeTosStatus {
        var __typename: String? = null
        var id: String? = null
        var organizationTosStatus: Boolean? = null
        // Each index picks the scalar adapter for its key. Keys are accepted in any order, and any
        // result outside 0 to 2 stops reading.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> organizationTosStatus = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // All three keys are required, and a missing one throws at its !!, so a false status must
        // arrive as an explicit false rather than be omitted.
        return MeTosStatus(__typename!!, id!!, organizationTosStatus!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MeTosStatus,
    ): Unit {
        // The keys are written in RESPONSE_NAMES order with no beginObject here, which leaves the
        // braces to the wrapping ObjectAdapter.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("organizationTosStatus")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.organizationTosStatus)
    }

    /**
     * Positions in this list must match the when indices in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "organizationTosStatus")
}
