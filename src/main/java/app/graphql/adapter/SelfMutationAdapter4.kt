/*
 * Reads and writes SelfMutationData4, whose one field, selfMutation, is required. The nested
 * object is handed to NoteAdapter4, which in turn reads __typename and the required note through
 * NoteMutationResultAdapter.
 */
package app.graphql.adapter

import app.graphql.model.SelfMutation5
import app.graphql.model.SelfMutationData4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SelfMutationAdapter4 : Adapter<SelfMutationData4> {
    val FIELD_NAMES = listOf("selfMutation")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SelfMutationData4 {
        var selfMutation: SelfMutation5? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> selfMutation = NoteAdapter4.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // No nullable() wrapper is used here, so an absent selfMutation key throws a
        // NullPointerException at !!.
        return SelfMutationData4(
            selfMutation = selfMutation!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelfMutationData4
    ) {
        writer.name("selfMutation")
        // Uses the same adapter chain as fromJson, so an object written here can be read back by
        // this adapter.
        NoteAdapter4.obj(false).toJson(writer, customScalarAdapters, value.selfMutation)
    }
}
