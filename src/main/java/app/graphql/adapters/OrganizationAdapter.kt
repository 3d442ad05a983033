/*
 * Converts an object whose only directly read field is __typename. The rest of the object is read
 * by OrganizationFieldsAdapter after a rewind, so this adapter needs a buffered reader;
 * WelnoRoAdapter supplies one by wrapping it with obj(true). When writing, the fragment's fields
 * follow __typename in the same object.
 */
package app.graphql.adapters

import app.graphql.fragment.OrganizationFieldsAdapter
import app.graphql3.WelnoRoResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

internal class OrganizationAdapter : Adapter<WelnoRoResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WelnoRoResult {
        var _typeName: String? = null
        // Fields other than __typename are skipped, and the loop ends at the end of the object.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        // Starts again from the first field, so the fragment adapter sees every field in the
        // object.
        val organizationFields = OrganizationFieldsAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required and throws NullPointerException when missing.
        return WelnoRoResult(
                typename = _typeName!!,
                organizationFields = organizationFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WelnoRoResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        OrganizationFieldsAdapter.toJson(writer, customScalarAdapters, value.organizationFields)
    }

    companion object {
        val instance: OrganizationAdapter = OrganizationAdapter()
        val RESPONSE_NAMES = listOf("__typename")
    }

}
