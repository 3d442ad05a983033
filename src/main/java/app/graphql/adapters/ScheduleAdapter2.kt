/*
 * Converts a JSON object into a Department4 with an id, an optional schedule and two required
 * lists, then serializes the same shape. Each list element is an object parsed by its own adapter,
 * TypedIdAdapter for favouritedRolesForMonth entries and TeamAdapter2 for teams, while
 * UserRolesAdapter handles schedule. Keys can arrive in any order while reading; writing follows
 * the RESPONSE_NAMES order.
 */
package app.graphql.adapters

import app.graphql3.Department4
import app.graphql3.Schedule
import app.graphql3.Team3 as Team1
import app.graphql3.FavouritedRolesForMonth as TypedId1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ScheduleAdapter2 : Adapter<Any> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename",
      "id", "schedule", "favouritedRolesForMonth", "teams")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var __typename: String? = null
    var id: Int? = null
    var schedule: Schedule? = null
    var favouritedRolesForMonth: List<TypedId1>? = null
    var teams: List<Team1>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        // schedule alone goes through nullable(), so a JSON null yields a null Schedule; it is
        // also the one field built without `!!`, so a missing key is tolerated too.
        2 -> schedule = UserRolesAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as Schedule?
        3 -> favouritedRolesForMonth =
            TypedIdAdapter.obj().list().fromJson(reader, customScalarAdapters) as List<TypedId1>
        4 -> teams = TeamAdapter2.obj().list().fromJson(reader,
            customScalarAdapters) as List<Team1>
        else -> break@loop
      }
    }
    // id, favouritedRolesForMonth and teams are required by `!!`; an empty JSON array passes and
    // gives an empty list, but an absent key throws.
    return Department4(
      __typename = __typename!!,
      id = id!!,
      schedule = schedule,
      favouritedRolesForMonth = favouritedRolesForMonth!!,
      teams = teams!!
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val `value` = value as Department4
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("schedule")
    // The nullable wrapper lets a null schedule be written, so the schedule key is present in
    // every output.
    UserRolesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.schedule)
    writer.name("favouritedRolesForMonth")
    TypedIdAdapter.obj().list().toJson(writer, customScalarAdapters, value.favouritedRolesForMonth)
    writer.name("teams")
    TeamAdapter2.obj().list().toJson(writer, customScalarAdapters, value.teams)
  }
}
