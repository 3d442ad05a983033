/*
 * Converts the top-level data object, which holds the single selfMutation field, into
 * UpdateProfileNoteData and back. In both directions the nested object is handed to
 * UpdateAddressPreferenceResultAdapter through obj(false), so it is read and written as its own
 * JSON object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import app.graphql.model.SelfMutation4
import app.graphql.model.UpdateProfileNoteData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object SelfMutationAdapter: Adapter<UpdateProfileNoteData> {
    val RESPONSE_KEYS = listOf(
        "selfMutation",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileNoteData {
        var selfMutation: SelfMutation4? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> selfMutation = UpdateAddressPreferenceResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // selfMutation is required: if its key never appears, the loop ends with it still null and
        // !! throws a NullPointerException.
        return UpdateProfileNoteData(
            selfMutation = selfMutation!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileNoteData) {
        writer.name("selfMutation")
        UpdateAddressPreferenceResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.selfMutation)
    }
}
