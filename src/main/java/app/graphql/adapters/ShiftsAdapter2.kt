/*
 * Decodes RoleDetails in two passes over one JSON object. The first pass takes __typename, an
 * optional current shift and a required list of shifts. After a rewind, RoleFieldsAdapter reads
 * the role fragment's fields. toJson writes the three named fields and then lets RoleFieldsAdapter
 * add the fragment's fields to the same object.
 */
package app.graphql.adapters

import app.graphql.api.list
import app.graphql.api.nullable
import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import app.graphql.fragment.RoleFieldsAdapter
import app.graphql3.CurrentShift2
import app.graphql3.RoleDetails
import app.graphql3.CurrentShift2 as Shift
import app.graphql.adapters.TypenameXAdapter as CurrentShiftAdapter
import app.graphql.adapters.TypenameXAdapter as ShiftAdapter2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShiftsAdapter2 : Adapter<RoleDetails> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoleDetails {
    var typename: String? = null
    var currentShift: CurrentShift2? = null
    var shifts: List<Shift>? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // CurrentShiftAdapter and ShiftAdapter2 both name TypenameXAdapter, and CurrentShift2 and
        // Shift are one type, so the single current shift and each list element share a decoder.
        1 -> currentShift = CurrentShiftAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> shifts = ShiftAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragment's fields are read again from the start of the object.
    reader.rewind()
    val roleFields = RoleFieldsAdapter.fromJson(reader, customScalarAdapters)

    // currentShift may stay null, but a missing __typename or shifts throws NullPointerException
    // through `!!`.
    return RoleDetails(typename!!, currentShift, shifts!!, roleFields)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoleDetails) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("currentShift")
    CurrentShiftAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentShift)

    writer.name("shifts")
    ShiftAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.shifts)

    // The fragment's fields are written after the named ones, within the same object.
    RoleFieldsAdapter.toJson(writer, customScalarAdapters, value.roleFields)
  }

  val RESPONSE_NAMES = listOf("__typename", "currentShift", "shifts")
}
