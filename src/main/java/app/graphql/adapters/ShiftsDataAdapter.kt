package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql3.Shift as MemberRole
import app.graphql.adapters.MemberRoleAdapter.Companion.instance as MemberRoleAdapter
import app.graphql3.MyShifts
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

public object ShiftsDataAdapter : a_2<MyShifts> {
  /**
   * The numbered branches in s follow the order of this list.
   */
  public val RESPONSE_KEYS = listOf("__typename", "shifts")

  public override fun toJson(
    writer: f_2,
    customScalarAdapters: u_2,
    value: MyShifts
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("shifts")
    MemberRoleAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.shifts)
  }

  public override fun fromJson(reader: e_2, customScalarAdapters: u_2):
      MyShifts {
    var typename: String? = null
    var shifts: List<MemberRole>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> shifts = MemberRoleAdapter.obj(true).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing typename or shifts key throws NullPointerException at the !!; no empty list is
    // substituted.
    return MyShifts(
      typeName = typename!!,
      shifts = shifts!!
    )
  }
}
