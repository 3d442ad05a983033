package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object CreatedByAdapter : a_2<CreatedBy> {
    val RESPONSE_NAMES: List<String> =
            listOf(
                    "__typename"
            )

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): CreatedBy {
        // Any result other than 0 ends the loop. The remaining fields are then read by
        // NamePartsWithAvatarUserFieldsAdapter.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // Rewind so the fragment fields are read from the start of the object
        reader.rewind()
        val namePartsWithAvatarUserFields = NamePartsWithAvatarAdapter.fromJson(reader,
                customScalarAdapters)
        return CreatedBy(
                __typename = __typename!!,
                namePartsWithAvatarUserFields = namePartsWithAvatarUserFields
        )
    }

    override fun toJson(
        writer: f_2,
        customScalarAdapters: u_2,
        `value`: CreatedBy
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields go into the same object right after __typename, with no nested key
        // of their own.
        NamePartsWithAvatarAdapter.toJson(writer, customScalarAdapters, value.namePartsWithAvatarUserFields)
    }
}
