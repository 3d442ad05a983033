/*
 * Converts the top-level data object of the self mutation response to and from Data. Its single
 * key, selfMutation, holds the object read by CreateNoteAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

import app.graphql.model.Data
import app.graphql.model.SelfMutation
import com.apollographql.apollo3.api.obj as nonNullable

object SelfMutationAdapter2 : JsonAdapter<Data> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Data {
        var selfMutation: SelfMutation? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // CreateNoteAdapter is wrapped with nonNullable(false) so the selfMutation object
                // is opened and closed around its fields.
                0 -> selfMutation = CreateNoteAdapter.nonNullable(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Data cannot be built without selfMutation, so a response lacking the key throws here.
        return Data(selfMutation!!)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Data) {
        with(writer) {
            name("selfMutation"); CreateNoteAdapter.nonNullable(false).toJson(this, customScalarAdapters, value.selfMutation)
        }
    }

    val RESPONSE_NAMES = listOf("selfMutation")
}
