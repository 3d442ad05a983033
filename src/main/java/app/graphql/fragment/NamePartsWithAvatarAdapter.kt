/*
 * Converts a user's avatar and name parts to and from NamePartsWithAvatarFields. fromJson makes
 * one pass for __typename and profilePic, then rewinds so NamePartsUserFieldsAdapter can read its
 * own fields from the same object. toJson writes the two keys, then has that adapter add its keys
 * into the same open object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

internal object NamePartsWithAvatarAdapter : Adapter<NamePartsWithAvatarFields> {
    override fun toJson(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters, value: NamePartsWithAvatarFields) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("profilePic")
        ProfilePicAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.profilePic)
        
        NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters, value.namePartsUserFields)
        
    }
    
    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): NamePartsWithAvatarFields {
        var __typename: String? = null
        var profilePic: ProfilePicFields? = null
        
        // Only __typename and profilePic are taken in this pass; the name-part keys are left for
        // the pass after the rewind.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> profilePic = ProfilePicAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // the fragment's fields are read from the same object again
        reader.rewind()
        // The rewind needs a buffered reader, such as the one obj(true) gives. profilePic may be
        // null, but __typename must be present or the !! throws.
        val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters)
        return NamePartsWithAvatarFields(
            typename = __typename!!,
            profilePic = profilePic,
            namePartsUserFields = namePartsUserFields
        )
    }
    
    val RESPONSE_NAMES = listOf(
        "__typename",
        "profilePic",
        )
}
