package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql3.WelnoRo
import app.graphql.fragment.OrganizationFieldsAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object TypenameNestedTwoAdapter : a_2<WelnoRo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: WelnoRo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The organization fields are written into this same object after __typename, with no
        // enclosing field name.
        OrganizationFieldsAdapter.toJson(writer, customScalarAdapters, value.organizationFields)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): WelnoRo {
        var typename: String? = null
        // Only __typename is collected here. If it was never matched, typename!! throws after the
        // organization fields have been read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment's fields are read from the same object
        reader.rewind()
        val organizationFields = OrganizationFieldsAdapter.fromJson(reader, customScalarAdapters)
        return WelnoRo(__typename = typename!!, organizationFields = organizationFields)
    }
}
