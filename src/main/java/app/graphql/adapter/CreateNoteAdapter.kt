/*
 * Converts the selfMutation object between JSON and SelfMutation, pairing its __typename with a
 * createNote result read as a nested object. Both fields are required: fromJson throws at
 * construction if either key never appeared. toJson writes the two members into an object the
 * caller has already opened.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

import app.graphql.model.CreateNote
import app.graphql.model.SelfMutation
import com.apollographql.apollo3.api.obj as nonNullable

/**
 * Reads the mutation result holding createNote, which ProfileNoteAdapters.CreateNoteResultAdapter handles in both
 * directions.
 */
@Suppress("Unused", "UnusedAssignment")
object CreateNoteAdapter : JsonAdapter<SelfMutation> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SelfMutation {
        var __typename: String? = null
        var createNote: CreateNote? = null
        while (true) {
            // Index 0 is __typename and 1 is createNote; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // nonNullable(false) wraps the result adapter so the nested createNote object is
                // opened and closed around its own fields.
                1 -> createNote = ProfileNoteAdapters.CreateNoteResultAdapter.nonNullable(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SelfMutation(__typename!!, createNote!!)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SelfMutation) {
        with(writer) {
            // The model exposes typename, while the JSON key stays __typename.
            name("__typename"); StringAdapter.toJson(this, customScalarAdapters, value.typename)
            name("createNote"); ProfileNoteAdapters.CreateNoteResultAdapter.nonNullable(false).toJson(this, customScalarAdapters, value.createNote)
        }
    }

    val RESPONSE_NAMES = listOf("__typename", "createNote")
}
