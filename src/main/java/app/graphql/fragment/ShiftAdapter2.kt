package app.graphql.fragment

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import x1.s
import x1.A
import B1.u0
import B1.l0
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Reading and writing live in the companion, so callers use ShiftAdapter2.read and write without
 * an instance.
 */
abstract class ShiftAdapter2 : Adapter<ShiftFields> {
  companion object {
    val RESPONSE_NAMES = listOf("__typename", "id", "startDate", "endDate", "user")

    @Suppress("NAME_SHADOWING")
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShiftFields {
      var __typename: String? = null
      var id: Int? = null
      var startDate: String? = null
      var endDate: String? = null
      var user: UserFields3? = null

      // Any result other than 0 to 4 ends the loop.
      while (true) {
        when (reader.l0(RESPONSE_NAMES)) {
          0 -> __typename = x1.c_2.a.s(reader, customScalarAdapters)
          1 -> id = x1.c_2.b.s(reader, customScalarAdapters)
          2 -> startDate = x1.c_2.a.s(reader, customScalarAdapters)
          3 -> endDate = x1.c_2.a.s(reader, customScalarAdapters)
          4 -> user = x1.c_2.c(UserAdapter2, true).s(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required, so the first one left null throws NullPointerException here.
      return ShiftFields(
          __typename = __typename!!,
          id = id!!,
          startDate = startDate!!,
          endDate = endDate!!,
          user = user!!
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShiftFields) {
      writer.u0("__typename")
      x1.c_2.a.A(writer, customScalarAdapters, value.__typename)
      writer.u0("id")
      x1.c_2.b.A(writer, customScalarAdapters, value.id)
      writer.u0("startDate")
      x1.c_2.a.A(writer, customScalarAdapters, value.startDate)
      writer.u0("endDate")
      x1.c_2.a.A(writer, customScalarAdapters, value.endDate)
      writer.u0("user")
      // Uses the same x1.c_2.c(UserAdapter2, true) chain as read, so both directions must change
      // together.
      x1.c_2.c(UserAdapter2, true).A(writer, customScalarAdapters, value.user)
    }
  }
}
