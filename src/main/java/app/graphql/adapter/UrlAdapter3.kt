/*
 * Converts an avatar reference object, made of a type name and a URL string, to AvatarReference
 * and back. Both keys are required non-null strings: fromJson collects them in any order, and the
 * !! checks when AvatarReference is built throw if either is absent. toJson writes __typename
 * before url.
 */
package app.graphql.adapter

import app.graphql.model.AvatarReference
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter3 : Adapter<AvatarReference> {
    val RESPONSE_NAMES = listOf("__typename", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvatarReference {
        var typeName: String? = null
        var url: String? = null

        while (true) {
            // Indices 0 and 1 follow the order of RESPONSE_NAMES. Reordering that list without
            // updating these branches would swap the type name and the url.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AvatarReference(
            typeName!!,
            url!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AvatarReference,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
