/*
 * Builds the FetchSchedule query for one department. Five required variables select a month's
 * schedule, covering each role, its current shift and its shifts between two date-time strings.
 * The query also fetches that month's favourited roles and the department's teams with their
 * members. LocatingAdapter3 parses the result into LocatingData5. Equality and hashing cover all
 * five constructor values.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter


import app.graphql.adapters.LocatingAdapter3
import app.graphql.selections5.RosterSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v1.auth.type.ScheduleMonths

/**
 * shiftStartDateTime and shiftEndDateTime are passed through unchanged as String! values. No
 * parsing or range check is done here.
 */
class FetchScheduleQuery(
  val departmentId: Int,
  val shiftStartDateTime: String,
  val shiftEndDateTime: String,
  val month: ScheduleMonths,
  val year: Int
) : Query<LocatingData5> {
  /**
   * month and year feed both schedule and favouritedRolesForMonth, while the shift range limits
   * only shifts. currentShift takes no arguments. displayPosition comes back under the alias
   * order.
   */
  override fun document(): String =
      "query FetchSchedule(\$departmentId: Int!, \$shiftStartDateTime: String!, \$shiftEndDateTime: String!, \$month: ScheduleMonths!, \$year: Int!) { locating { __typename department(id: \$departmentId) { __typename id schedule(month: \$month, year: \$year) { __typename id roles { __typename ...RoleFields currentShift { __typename ...ShiftFields } shifts(startDate: \$shiftStartDateTime, endDate: \$shiftEndDateTime) { __typename ...ShiftFields } } } favouritedRolesForMonth(month: \$month, year: \$year) { __typename id } teams { __typename id name type members { __typename user { __typename ...NamePartsWithAvatarUserFields } role { __typename ...RoleFields currentShift { __typename ...ShiftFields } } } } } } }  " +
      "fragment RoleFields on Role { __typename id name pagerNumber startTime endTime duration order: displayPosition createdAt }  " +
      "fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  " +
      "fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  " +
      "fragment ShiftFields on Shift { __typename id startDate endDate user { __typename ...NamePartsWithAvatarUserFields status } }"

  override fun name(): String = "FetchSchedule"

  override fun id(): String =
      "9e7db5b680f586d606be4d61672f6af3500a3587836aa5bb2f65e6daed933bad"

  override fun adapter(): Adapter<LocatingData5> = LocatingAdapter3.obj(false) as Adapter<LocatingData5>

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Each variable is written under the name declared in document(). JSON object members are
    // unordered, so the write order does not matter to the server.
    writer.name("departmentId")
    IntAdapter.toJson(writer, customScalarAdapters, departmentId)
    writer.name("shiftStartDateTime")
    StringAdapter.toJson(writer, customScalarAdapters, shiftStartDateTime)
    writer.name("shiftEndDateTime")
    StringAdapter.toJson(writer, customScalarAdapters, shiftEndDateTime)
    writer.name("month")
    // The enum is written as its rawValue string directly rather than through an adapter, so
    // rawValue must equal the schema's ScheduleMonths value name.
    writer.value(month.rawValue)
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, year)
  }

  // Root "data" field of the query type: name, type, no alias, no conditions, no arguments, selections
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(RosterSelections.locatingSelections)
      .build()

  override fun equals(other: Any?): Boolean = this === other || (other is FetchScheduleQuery &&
      departmentId == other.departmentId && shiftStartDateTime == other.shiftStartDateTime &&
      shiftEndDateTime == other.shiftEndDateTime && month == other.month && year == other.year)

  /**
   * Folds the five fields with multiplier 31 in declaration order. If every field hash were 1,
   * result would go 1, 32, 993, 30784, 954305.
   */
  override fun hashCode(): Int {
    var result = departmentId.hashCode()
    result = 31 * result + shiftStartDateTime.hashCode()
    result = 31 * result + shiftEndDateTime.hashCode()
    result = 31 * result + month.hashCode()
    result = 31 * result + year.hashCode()
    return result
  }

  override fun toString(): String = "FetchScheduleQuery(departmentId=$departmentId, " +
      "shiftStartDateTime=$shiftStartDateTime, " +
      "shiftEndDateTime=$shiftEndDateTime, " +
      "month=$month, " +
      "year=$year)"
}
