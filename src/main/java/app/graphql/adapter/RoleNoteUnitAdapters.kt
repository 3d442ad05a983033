/*
 * Reads and writes an organizational unit, a union whose __typename picks the result class.
 * "OrganizationalUnitNotFoundError" gives a not-found value with a message, "Department" gives its
 * id and scheduling object, and any other typename keeps only the typename.
 * OrganizationalUnitUnionAdapter hands reading to readOrganizationalUnit, which pairs each branch
 * with one of the three private name tables, and it writes by the value's class. The nested
 * scheduling object goes through RolesByIdsResponseAdapter in both directions.
 */
package app.graphql.adapter

import app.graphql.model.DepartmentOrganizationalUnit
import app.graphql.model.OrganizationalUnit
import app.graphql.model.OrganizationalUnitNotFound
import app.graphql.model.OtherOrganizationalUnit2
import app.graphql.model.Scheduling
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.obj

/**
 * The organizationalUnit union read by roleNoteForIdsOnDepartment (Department with its scheduling,
 * OrganizationalUnitNotFoundError or another unit), moved out of OrganizationUnionAdapter (its
 * index 13, which now delegates here).
 */
object RoleNoteUnitAdapters {
  object OrganizationalUnitUnionAdapter : Adapter<OrganizationalUnit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnit =
        readOrganizationalUnit(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnit) {
      when (val v = value as OrganizationalUnit) {
        is OrganizationalUnitNotFound -> {
          val v = (v as OrganizationalUnitNotFound)
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, v.typename)
          writer.name("message")
          StringAdapter.toJson(writer, customScalarAdapters, v.message)
        }
        is DepartmentOrganizationalUnit -> {
          val v = (v as DepartmentOrganizationalUnit)
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, v.__typename)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, v.id)
          writer.name("scheduling")
          // obj(false) wraps RolesByIdsResponseAdapter so it opens and closes the nested
          // scheduling object itself, without buffering; the Department read uses the same
          // wrapper, so both directions agree.
          RolesByIdsResponseAdapter.obj(false).toJson(writer, customScalarAdapters, v.scheduling)
        }
        is OtherOrganizationalUnit2 -> {
          val v = (v as OtherOrganizationalUnit2)
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, v.__typename)
        }
      }
    }
  }

  /** Field names of the not-found error: __typename, message. */
  private object MessageAlertFields { val fieldNames = listOf("__typename", "message") }

  /** Field names of a Department: __typename, id, scheduling. */
  private object SchedulingFields { val fieldNames = listOf("__typename", "id", "scheduling") }

  /** Field names of any other unit: __typename alone. */
  private object TypenameProbeFields { val fieldNames = listOf("__typename") }

  private fun readOrganizationalUnit(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnit {
    var typename: kotlin.String = reader.readTypename()
    // Each loop returns from its else case instead of breaking, so the result is built as soon as
    // selectName gives a value outside that branch's cases.
    when (typename) {
      "OrganizationalUnitNotFoundError" -> {
        var message: kotlin.String? = null
        while (true) {
          // Index 0 is __typename and 1 is message, as MessageAlertFields lists them; a missing
          // message throws NullPointerException at message!!.
          when (reader.selectName(MessageAlertFields.fieldNames)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> return OrganizationalUnitNotFound(typename, message!!)
          }
        }
      }
      "Department" -> {
        var id: kotlin.String? = null
        var scheduling: Scheduling? = null
        while (true) {
          // Example: {"__typename":"Department","id":"12","scheduling":{...}} fills all three and
          // returns DepartmentOrganizationalUnit("Department","12",scheduling); without id or
          // scheduling the !! throws NullPointerException.
          when (reader.selectName(SchedulingFields.fieldNames)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> scheduling = RolesByIdsResponseAdapter.obj(false).fromJson(reader, customScalarAdapters)
            else -> return DepartmentOrganizationalUnit(typename, id!!, scheduling!!)
          }
        }
      }
      else -> {
        // Any other typename, for example "Team", stores only __typename and returns
        // OtherOrganizationalUnit2("Team").
        while (true) {
          when (reader.selectName(TypenameProbeFields.fieldNames)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> return OtherOrganizationalUnit2(typename)
          }
        }
      }
    }
  }
}
