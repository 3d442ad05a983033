/*
 * Converts a profile picture object with __typename and url to and from ProfilePicFields, and
 * requires both keys.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

internal object ProfilePicAdapter : Adapter<ProfilePicFields> {
    /**
     * Writes only the two keys; the braces come from the obj() wrapper.
     */
    override fun toJson(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters, value: ProfilePicFields) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
    
    /**
     * Keys are matched by their index in RESPONSE_NAMES. If either key is missing or null, the !!
     * in the constructor call throws. A whole null picture is handled by the nullable() wrapper
     * where NamePartsWithAvatarAdapter calls this adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfilePicFields {
        var __typename: String? = null
        var url: String? = null
        
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return ProfilePicFields(
            typename = __typename!!,
            url = url!!
        )
    }
    
    val RESPONSE_NAMES = listOf(
        "__typename",
        "url",
        )
}
