package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql3.SelfSetStatus
import app.graphql3.DelegatedTask as TypedWrapper
import app.graphql.adapters.SelfWrapperAdapter2 as SendStatusAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import x1.c_2
import x1.s
import x1.A
import x1.a
import x1.b
import B1.u0
import B1.l0

object SetStatusAdapter : Adapter<SelfSetStatus> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "setStatus"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfSetStatus) {
    writer.u0("__typename")
    c_2.a.A(writer, customScalarAdapters, value.typename)
    writer.u0("setStatus")
    // setStatus is a list whose elements use SendStatusAdapter wrapped with true. The read in s
    // must use the same wrapping.
    c_2.a(c_2.c(SendStatusAdapter, true)).b(writer, customScalarAdapters, value.setStatus)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfSetStatus {
    var typename: String? = null
    var setStatus: List<TypedWrapper>? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> typename = c_2.a.s(reader, customScalarAdapters)
        1 -> setStatus = c_2.a(c_2.c(SendStatusAdapter, true)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either field is absent, !! throws. An empty setStatus list passes without complaint.
    return SelfSetStatus(
      __typename = typename!!,
      setStatus = setStatus!!
    )
  }
}
