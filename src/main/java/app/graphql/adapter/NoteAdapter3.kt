/*
 * Maps SelfQuery to and from JSON, with __typename and id as plain strings. The nested note object
 * goes through ProfileNoteForIdAdapters.Note wrapped in obj(false), which opens and closes that
 * inner object around the wrapped adapter. SelfQueryAdapter2 calls this adapter in the same way
 * for its only field, so a response passes from SelfQueryAdapter2 through here to the note
 * adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.NoteRef
import app.graphql.model.SelfQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

public object NoteAdapter3: Adapter<SelfQuery> {
  /**
   * Positions are the when cases in fromJson: 0 is __typename, 1 is id and 2 is note.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "note")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SelfQuery {
    var typeName: String? = null
    var id: String? = null
    var note: NoteRef? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // note is read through ProfileNoteForIdAdapters.Note. toJson writes with the same adapter,
        // so both directions use one shape.
        2 -> note = ProfileNoteForIdAdapters.Note.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All three fields are required; a response without note, for example, leaves the local null
    // and note!! throws NullPointerException.
    return SelfQuery(
      typeName = typeName!!,
      id = id!!,
      note = note!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SelfQuery
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("note")
    ProfileNoteForIdAdapters.Note.obj(false).toJson(writer, customScalarAdapters, value.note)
  }
}
