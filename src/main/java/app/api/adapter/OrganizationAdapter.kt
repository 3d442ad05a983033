/*
 * Builds OrganizationForEmail from one JSON object in two passes. The first pass reads only
 * __typename. The reader then rewinds, and OrganizationFragmentAdapter parses the same object for
 * its own fields. toJson writes the typename first, then lets the fragment adapter add its fields
 * to the same open object, so no braces are written here.
 */
package app.api.adapter

import app.auth.graphql.OrganizationForEmail
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import fragment.OrganizationFragmentAdapter

/**
 * Must run inside true.obj(), since rewinding needs the buffered reader that wrapper supplies.
 */
internal object OrganizationAdapter : Adapter<OrganizationForEmail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationForEmail {
        var typename: String? = null

        // This pass does not match any field other than __typename. Those fields remain available
        // to the fragment after the rewind.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start.
        reader.rewind()
        val organizationFragment = OrganizationFragmentAdapter.fromJson(reader, customScalarAdapters)

        // If __typename never appeared, typename!! throws NullPointerException, even if the
        // fragment itself parsed successfully.
        return OrganizationForEmail(
            typename = typename!!,
            organizationFragment = organizationFragment
        )
    }

    /**
     * This method writes fields only. An object must already be open on the writer, as the obj
     * wrapper in OrganizationForEmailAdapter provides.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationForEmail) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        OrganizationFragmentAdapter.toJson(writer, customScalarAdapters, value.organizationFragment)
    }

    /**
     * The list holds a single name, so in fromJson only index 0 is captured.
     */
    val RESPONSE_NAMES = listOf("__typename")
}
