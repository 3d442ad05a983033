/*
 * Converts OrganizationData, a __typename plus organization fragment fields that share one JSON
 * object. toJson appends the fragment's fields right after __typename. fromJson reads __typename,
 * rewinds to the object's start, and lets OrganizationFieldsAdapter parse the fragment from there.
 */
package app.graphql.adapters

import app.graphql.fragment.OrganizationFieldsAdapter
import app.graphql3.OrganizationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameV1Adapter: Adapter<OrganizationData> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrganizationData
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        OrganizationFieldsAdapter.toJson(writer, customScalarAdapters, value.organizationFields)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OrganizationData {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val organizationFields = OrganizationFieldsAdapter.fromJson(reader, customScalarAdapters)
        // The arguments are positional, so their order must match the OrganizationData
        // constructor: typename first, fragment second. A missing __typename throws through !!.
        return OrganizationData(typename!!, organizationFields)
    }

}
