/*
 * Builds CreateNewOrganization by reading "__typename" itself and then rewinding so
 * OrganizationFieldsAdapter can read its own fields from the same object. Writing emits
 * "__typename" and lets that adapter append its pairs to the same object. The reader must support
 * rewinding to the start of this object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import app.graphql.fragment.OrganizationFieldsAdapter
import app.graphql3.CreateNewOrganization
import app.graphql.adapter.Adapters

object MembersResultAdapter : JsonAdapter<CreateNewOrganization> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateNewOrganization {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // the fragment reads the same object again from its start
        reader.rewind()
        // Unlike __typename, this result is passed on without a !! check.
        val organizationFields =
            OrganizationFieldsAdapter.fromJson(reader, customScalarAdapters)

        // __typename must have appeared before the rewind; otherwise !! throws.
        return CreateNewOrganization(
            typename = _typename!!,
            organizationFields = organizationFields
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateNewOrganization
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // This runs after "__typename", so the fragment's pairs follow it inside the caller's open
        // object.
        OrganizationFieldsAdapter.toJson(writer, customScalarAdapters, value.organizationFields)
    }
}
