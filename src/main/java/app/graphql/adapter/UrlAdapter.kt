/*
 * Converts an object holding a __typename and a url, both plain required strings, to and from
 * Avatar7.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

import app.graphql.model.Avatar7

@Suppress("Unused", "UnusedAssignment")
object UrlAdapter : JsonAdapter<Avatar7> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Avatar7 {
        var typename: String? = null
        var url: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // url goes through the non-null StringAdapter, unlike the regex fields that use
                // the nullable string adapter.
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required; for example, an object with only __typename throws on url!!.
        return Avatar7(typename!!, url!!)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Avatar7) {
        with(writer) {
            name("__typename"); StringAdapter.toJson(this, customScalarAdapters, value.typename)
            name("url"); StringAdapter.toJson(this, customScalarAdapters, value.url)
        }
    }

    /**
     * Index 0 is __typename and 1 is url, matching the when branches.
     */
    val RESPONSE_NAMES = listOf("__typename", "url")
}
