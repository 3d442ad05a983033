/*
 * Converts a WelnoRo, made of a __typename plus organization fragment fields, to and from one flat
 * JSON object. The reader passed to fromJson must support rewind, because the fragment is read
 * after the scan for __typename.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql3.WelnoRo
import app.graphql.fragment.OrganizationFieldsAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TypenameNestedTwoAdapter : Adapter<WelnoRo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WelnoRo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // OrganizationFieldsAdapter writes into the object already open here, so its keys sit
        // beside __typename.
        OrganizationFieldsAdapter.toJson(writer, customScalarAdapters, value.organizationFields)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WelnoRo {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment's fields are read from the same object
        reader.rewind()
        val organizationFields = OrganizationFieldsAdapter.fromJson(reader, customScalarAdapters)
        return WelnoRo(__typename = typename!!, organizationFields = organizationFields)
    }
}
