/*
 * Builds EndedBy2 in two passes over the same object. The first takes `__typename`. The reader is
 * rewound, and NamePartsUserFieldsAdapter's readNamePartsUserFields reads the full object into
 * namePartsUserFields. Writing goes the other way through writeNamePartsUserFields, after the
 * `__typename` pair.
 */
package app.graphql.adapters

import app.graphql3.EndedBy2
import app.graphql.fragment.NamePartsUserFieldsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ThreadAdapter : Adapter<EndedBy2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndedBy2 {
        var __typename: String? = null
        // Only index 0 (`__typename`) is handled in this pass. The later rewind() depends on the
        // caller passing a reader that can restart the object.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment reads the same object again from its start
        val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(
            reader.apply { rewind() },
            customScalarAdapters
        )
        // `__typename` must be present or !! throws. namePartsUserFields is kept exactly as
        // readNamePartsUserFields returned it.
        return EndedBy2(
            __typename = __typename!!,
            namePartsUserFields = namePartsUserFields
        )
    }

    /**
     * Both writes go into the object the caller already opened; nothing here begins or ends an
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndedBy2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters, value.namePartsUserFields)
    }
}
