/*
 * Converts a user object to and from User2 by splitting it: this adapter handles only __typename,
 * and NamePartsUserFieldsAdapter handles the name-part fields in the same object. fromJson reads
 * __typename, rewinds, and lets that adapter read from the start again. toJson writes __typename
 * and then that adapter's keys.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object UserAdapter : Adapter<User2> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: User2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        
        NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters, value.namePartsUserFields)
        
    }
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User2 {
        var __typename: String? = null
        
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // the fragment's fields are read from the same object again
        reader.rewind()
        // The rewind above needs the buffered reader that obj(true) provides, which
        // InvitationAdapter uses for its user key.
        val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters)
        return User2(
            typename = __typename!!,
            namePartsUserFields = namePartsUserFields
        )
    }
    
    val RESPONSE_NAMES = listOf(
        "__typename",
        )
}
