/*
 * Pairs the __typename of a Team2 with team fields that TeamFieldsParser, an alias of the fragment
 * TeamFieldsAdapter, writes and reads inside the same JSON object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.TeamFieldsAdapter as TeamFieldsParser
import app.graphql3.Team2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object GroupAdapter : Adapter<Team2> {
  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Team2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment fields follow __typename without a key of their own, so both writer and reader
    // treat them as part of this object.
    TeamFieldsParser.toJson(writer, customScalarAdapters, value.teamFields)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the start of the same object.
    reader.rewind()
    // Because of the rewind, TeamFieldsParser starts at the first key again and may read
    // __typename a second time.
    val groupDetails = TeamFieldsParser.fromJson(reader, customScalarAdapters)
    return Team2(
      __typename = typename!!,
      teamFields = groupDetails
    )
  }
}
