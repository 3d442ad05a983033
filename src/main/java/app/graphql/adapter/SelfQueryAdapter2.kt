/*
 * Top-level data adapter for the self query: its only field, selfQuery, is read and written by
 * NoteAdapter3 wrapped in obj(false), which opens and closes that nested object. NoteAdapter3
 * passes its note field on to ProfileNoteForIdAdapters.Note, so a read starts here and goes down
 * that chain.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.SelfQuery
import app.graphql.model.SelfQueryData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

public object SelfQueryAdapter2: Adapter<SelfQueryData2> {
  public val RESPONSE_NAMES: List<String> = listOf("selfQuery")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SelfQueryData2 {
    var selfQuery: SelfQuery? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> selfQuery = NoteAdapter3.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without selfQuery leaves the local null, and selfQuery!! throws
    // NullPointerException.
    return SelfQueryData2(
      selfQuery = selfQuery!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SelfQueryData2
  ) {
    writer.name("selfQuery")
    NoteAdapter3.obj(false).toJson(writer, customScalarAdapters, value.selfQuery)
  }
}
