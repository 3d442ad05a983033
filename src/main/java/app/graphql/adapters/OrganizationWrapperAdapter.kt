/*
 * Converts a LocatingFields value, made of __typename and a required organization object, to and
 * from JSON. EscalationPoliciesAdapter reads and writes the organization through Adapters.typed
 * with false, the same way in both directions. fromJson asserts both fields before it constructs
 * the model.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.LocatingFields
import app.graphql3.Organization3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object OrganizationWrapperAdapter : Adapter<LocatingFields> {
    val RESPONSE_NAMES = listOf("__typename", "organization")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocatingFields {
        var __typename: String? = null
        var organization: Organization3? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                // organization has no nullable wrapper, unlike optional nested objects in the
                // other adapters.
                1 -> organization = Adapters.typed(EscalationPoliciesAdapter, false).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // The model's parameter is typename, filled from the JSON __typename; if either field is
        // missing, its !! throws.
        return LocatingFields(
            typename = __typename!!,
            organization = organization!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.LocatingFields) {
        writer.name("__typename")
        // Writes __typename through Apollo's StringAdapter directly, then writes the organization
        // object under its own key.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("organization")
        Adapters.typed(EscalationPoliciesAdapter, false).write(writer, customScalarAdapters, value.organization)
    }
}
