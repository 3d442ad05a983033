/*
 * Converts OrganizationalUnitQuery6 between JSON and the model. __typename is a plain string, and
 * organizationalUnit is a MembersResult handled by MembersResultAdapter, reached through the
 * SharedAdapters alias for MemberCountAdapters. fromJson fills both locals from keys matched by
 * position and stops at any unhandled index. toJson writes the two keys in list order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.model.MembersResult
import app.graphql.model.OrganizationalUnitQuery6
import app.graphql.adapter.MemberCountAdapters as SharedAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

object OrganizationalUnitRefAdapter : Adapter<OrganizationalUnitQuery6> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQuery6 {
        var typename: String? = null
        var organizationalUnit: MembersResult? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> organizationalUnit = Adapters.obj(SharedAdapters.MembersResultAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are mandatory, so if either is missing, !! throws.
        return OrganizationalUnitQuery6(typename!!, organizationalUnit!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitQuery6) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("organizationalUnit")
        Adapters.obj(SharedAdapters.MembersResultAdapter, false).toJson(writer, customScalarAdapters, value.organizationalUnit)
    }

    /**
     * These positions are the branch numbers in fromJson. Reordering the list without changing the
     * branches would swap fields.
     */
    val RESPONSE_NAMES = listOf("__typename", "organizationalUnit")
}
