/*
 * Converts the ProfileField model, imported as an alias of DeleteFieldProfileField, to and from
 * JSON with two required fields, __typename and deleteField. fromJson accepts the names in any
 * order and matches each one by its index in RESPONSE_NAMES. toJson writes the names in a fixed
 * order and never opens or closes the object, so callers wrap it in obj(false), as
 * ProfileFieldMutationAdapter does.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.DeleteFieldResult
import app.graphql.model.DeleteFieldProfileField as ProfileField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

/**
 * Type adapter for [ProfileField]
 */
object DeleteFieldMutationAdapter : Adapter<ProfileField> {
    /**
     * The index of each name here is the branch key in fromJson: 0 fills __typename and 1 fills
     * deleteField, so reordering this list alone would mislabel the fields.
     */
    val RESPONSE_NAMES = listOf("__typename", "deleteField")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileField {
        var __typename: String? = null
        var deleteField: DeleteFieldResult? = null
        // A repeated name overwrites the earlier value, and any selectName result other than 0 or
        // 1 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The nested result is parsed by DeleteFieldAdapters.variantFive and is not
                // wrapped in Adapters.nullable.
                1 -> deleteField = DeleteFieldAdapters.variantFive.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: if either name never appeared, the !! throws a
        // NullPointerException instead of building a partial object.
        return ProfileField(
            __typename = __typename!!,
            deleteField = deleteField!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProfileField
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("deleteField")
        DeleteFieldAdapters.variantFive.obj(false).toJson(writer, customScalarAdapters, value.deleteField)
    }
}
