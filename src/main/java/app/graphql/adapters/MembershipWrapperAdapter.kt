/*
 * Converts UserData3, which pairs a __typename with the fields of the name-parts-with-avatar
 * fragment. fromJson reads __typename in one pass, rewinds the object and lets
 * NamePartsWithAvatarAdapter read its own fields from that same object. toJson writes __typename
 * and then lets that adapter write its fields into the same JSON object, not into a nested one.
 */
package app.graphql.adapters

import app.graphql.fragment.NamePartsWithAvatarAdapter
import app.graphql3.UserData3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object MembershipWrapperAdapter : Adapter<UserData3> {
    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserData3 {
        var __typename: String? = null
        // This pass reads only __typename. Every other field is passed over here and left for the
        // fragment read after the rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment's fields are read again from the start of the object
        reader.rewind()
        val namePartsWithAvatarUserFields = NamePartsWithAvatarAdapter.fromJson(reader, customScalarAdapters)

        return UserData3(
            __typename = __typename!!,
            namePartsWithAvatarUserFields = namePartsWithAvatarUserFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserData3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        NamePartsWithAvatarAdapter.RESPONSE_NAMES
        NamePartsWithAvatarAdapter.toJson(
            writer,
            customScalarAdapters, value.namePartsWithAvatarUserFields
        )
    }
}
