/*
 * Converts the top-level data object of the profile-notes query, MyProfileNotesQuery.Data imported
 * as SelfQueryData. Its single key, selfQuery, is read as a nested object by NoteAdapter2.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

import app.graphql.model.MyProfileNotesQuery.Data as SelfQueryData
import app.graphql.model.SelfQueryData4
import com.apollographql.apollo3.api.obj as nonNullable

@Suppress("Unused", "UnusedAssignment")
object SelfQueryAdapter : JsonAdapter<SelfQueryData> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SelfQueryData {
        var selfQuery: SelfQueryData4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nonNullable(false) wrapper opens the selfQuery object before NoteAdapter2
                // reads its fields and closes it afterwards.
                0 -> selfQuery = NoteAdapter2.nonNullable(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without selfQuery throws here, since the value is required.
        return SelfQueryData(selfQuery!!)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SelfQueryData) {
        with(writer) {
            name("selfQuery"); NoteAdapter2.nonNullable(false).toJson(this, customScalarAdapters, value.selfQuery)
        }
    }

    val RESPONSE_NAMES = listOf("selfQuery")
}
