package app.graphql.adapter

import app.graphql.model.NoteMutationResult
import app.graphql.model.SelfMutation5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object NoteAdapter4 : Adapter<SelfMutation5> {
    /**
     * Positions must match the branches in fromJson.
     */
    val FIELD_NAMES = listOf("__typename", "note")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfMutation5 {
        var __typename: String? = null
        var note: NoteMutationResult? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nested note object is read by NoteMutationResultAdapter. Unlike a
                // nullable() field, note is not allowed to be null.
                1 -> note = NoteMutationResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required. If either never arrived, the !! throws NullPointerException.
        return SelfMutation5(
            typename = __typename!!,
            note = note!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelfMutation5
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("note")
        // Uses the same NoteMutationResultAdapter as fromJson, so a written value reads back the same
        // way.
        NoteMutationResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.note)
    }
}
