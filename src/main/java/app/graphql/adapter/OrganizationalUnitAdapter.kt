/*
 * Reads and writes an OrganizationalUnitQueryNode, an alias of OrganizationalUnitQueryNode2,
 * holding __typename and an organizationalUnit result. fromJson hands the nested object to
 * variantTwentySix of ProfileFieldAdapter2 and narrows the result to MessageResult. toJson writes
 * both names in a fixed order. OrganizationalUnitQueryAdapter wraps this adapter with obj(false),
 * which supplies the surrounding object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.MessageResult
import app.graphql.model.OrganizationalUnitQueryNode2 as OrganizationalUnitQueryNode
import app.graphql.adapter.ProfileFieldAdapter2 as ProfileFieldAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

/**
 * Type adapter for [OrganizationalUnitQueryNode]
 */
object OrganizationalUnitAdapter : Adapter<OrganizationalUnitQueryNode> {
    /**
     * Positions 0 and 1 in this list are the branch keys used by fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "organizationalUnit")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQueryNode {
        var __typename: String? = null
        var organizationalUnit: MessageResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The cast throws ClassCastException if variantTwentySix returns anything other
                // than a MessageResult for this response.
                1 -> organizationalUnit = ProfileFieldAdapter.variantTwentySix.obj(false).fromJson(reader, customScalarAdapters) as MessageResult
                else -> break
            }
        }
        // A missing __typename or organizationalUnit makes the !! throw, so both names must appear
        // in the response.
        return OrganizationalUnitQueryNode(
            __typename = __typename!!,
            organizationalUnit = organizationalUnit!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrganizationalUnitQueryNode
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("organizationalUnit")
        Adapters.obj(ProfileFieldAdapter.variantTwentySix, false).toJson(writer, customScalarAdapters, value.organizationalUnit)
    }
}
