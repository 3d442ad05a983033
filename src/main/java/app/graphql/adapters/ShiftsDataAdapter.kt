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
import x1.c_2
import x1.s
import x1.A
import x1.a
import x1.b
import B1.u0
import B1.l0

public object ShiftsDataAdapter : Adapter<MyShifts> {
  /**
   * The numbered branches in s follow the order of this list.
   */
  public val RESPONSE_KEYS = listOf("__typename", "shifts")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MyShifts
  ) {
    writer.u0("__typename")
    c_2.a.A(writer, customScalarAdapters, value.typename)
    writer.u0("shifts")
    c_2.a(c_2.c(MemberRoleAdapter,true)).b(writer, customScalarAdapters,
        value.shifts)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyShifts {
    var typename: String? = null
    var shifts: List<MemberRole>? = null
    while (true) {
      when (reader.l0(RESPONSE_KEYS)) {
        0 -> typename = c_2.a.s(reader, customScalarAdapters)
        1 -> shifts = c_2.a(c_2.c(MemberRoleAdapter,true)).a(reader,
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
