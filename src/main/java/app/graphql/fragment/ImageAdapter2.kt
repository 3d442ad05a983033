package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object ImageAdapter2 : a_2<Image2> {
    /**
     * Positions here must match the when branches in s: 0 is __typename, 1 is url.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "url",
    )

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): Image2 {
        var __typename: String? = null
        var url: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                        __typename = StringAdapter.fromJson(reader,
                        customScalarAdapters) as String
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // Both fields are required. An image object without url or __typename throws here.
        return Image2(__typename = __typename!!, url = url!!)
    }

    override fun toJson(
        writer: f_2,
        customScalarAdapters: u_2,
        `value`: Image2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
