package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.SelfFields
import app.graphql3.SelfQueryData2
import x1.a_2
import x1.u_2
import x1.c_2
import x1.s
import x1.A
import B1.u0
import B1.l0

object SelfAdapter7 : a_2<SelfQueryData2> {
  val RESPONSE_NAMES = listOf("self")

  override fun A(writer: JsonWriter, customScalarAdapters: u_2, value: SelfQueryData2) {
    writer.u0("self")
    // Writer and reader both use CreateTaskDataAdapter with false; keep the two calls matched so
    // output reads back.
    c_2.c(CreateTaskDataAdapter, false).A(writer, customScalarAdapters, value.self)
  }

  override fun s(reader: JsonReader, customScalarAdapters: u_2): SelfQueryData2 {
    var self: SelfFields? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> self = c_2.c(CreateTaskDataAdapter, false).s(reader, customScalarAdapters)
        else -> break
      }
    }
    // self is required; if it is absent, the !! throws.
    return SelfQueryData2(
        self = self!!
    )
  }
}
