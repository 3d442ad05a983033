/*
 * Converts the user's shifts between JSON and MyShifts: a typename and a required list. Shift is
 * imported as MemberRole, and its adapter is the companion instance of MemberRoleAdapter. Each
 * list element goes through obj(true), the buffered object adapter, in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.Shift as MemberRole
import app.graphql.adapters.MemberRoleAdapter.Companion.instance as MemberRoleAdapter
import app.graphql3.MyShifts
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

public object ShiftsDataAdapter : Adapter<MyShifts> {
  public val RESPONSE_KEYS = listOf("__typename", "shifts")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MyShifts
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("shifts")
    // list() writes the surrounding array, and each element is written as its own nested object.
    MemberRoleAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.shifts)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyShifts {
    var typename: String? = null
    var shifts: List<MemberRole>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // An empty array gives an empty list, which is accepted; only a missing key fails below.
        1 -> shifts = MemberRoleAdapter.obj(true).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Named arguments map the local typename onto the typeName parameter; missing keys fail on !!.
    return MyShifts(
      typeName = typename!!,
      shifts = shifts!!
    )
  }
}
