/*
 * Converts a department object with an integer id and a required list of teams between JSON and
 * DepartmentDetails. Each team is handed to GroupAdapter.
 */
package app.graphql.adapters

import app.graphql3.DepartmentDetails
import app.graphql3.Team2 as TeamDetails
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

internal object DepartmentAdapter : Adapter<DepartmentDetails> {

  /**
   * selectName returns the position of a key in this list, and that position picks the when
   * branch.
   */
  private val RESPONSE_NAMES = listOf<String>("__typename", "id", "teams")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): DepartmentDetails {
    var typeName: String? = null
    var id: Int? = null
    var teams: List<TeamDetails>? = null


    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        // Each team element is read through a buffered object wrapper, and an empty JSON array
        // yields an empty list.
        2 -> teams = GroupAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break@loop

      }
    }

    // Throws at the !! if __typename, id or teams is missing.
    return DepartmentDetails(
      typeName = typeName!!,
      id = id!!,
      teams = teams!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DepartmentDetails
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("teams")
    // Teams are written with the same buffered wrapper that is used when reading.
    GroupAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.teams)

  }
}
