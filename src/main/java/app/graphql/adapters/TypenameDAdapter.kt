/*
 * Converts an AcceptOrganizationInvite whose JSON object carries a __typename plus the fields of
 * an organization fragment, all at one level. Writing puts __typename first and then lets
 * OrganizationFieldsAdapter add its fields to the same object. Reading takes __typename, rewinds,
 * and reads the same object again for the fragment.
 */
package app.graphql.adapters

import app.graphql.fragment.OrganizationFieldsAdapter
import app.graphql3.AcceptOrganizationInvite
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameDAdapter : Adapter<AcceptOrganizationInvite> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AcceptOrganizationInvite
    ) {
        writer.name("__typename")
        StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.__typename
        )
        OrganizationFieldsAdapter.toJson(
                writer,
                customScalarAdapters,
                value.organizationFields
        )
    }

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): AcceptOrganizationInvite {
        var typename: String? = null
        // Only __typename is matched here; the fragment's fields are read after the rewind below.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, the reader would sit at the end of the object and the fragment
        // adapter would find none of its fields.
        reader.rewind()
        val organizationFields =
                OrganizationFieldsAdapter.fromJson(reader, customScalarAdapters)
        return AcceptOrganizationInvite(
                __typename = typename!!,
                organizationFields = organizationFields
        )
    }

}
