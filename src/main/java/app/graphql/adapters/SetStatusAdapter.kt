package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql3.SelfSetStatus
import app.graphql3.DelegatedTask as TypedWrapper
import app.graphql.adapters.SelfWrapperAdapter2 as SendStatusAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object SetStatusAdapter : a_2<SelfSetStatus> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "setStatus"
  )

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: SelfSetStatus) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("setStatus")
    // setStatus is a list whose elements use SendStatusAdapter wrapped with true. The read in s
    // must use the same wrapping.
    SendStatusAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.setStatus)
  }

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): SelfSetStatus {
    var typename: String? = null
    var setStatus: List<TypedWrapper>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> setStatus = SendStatusAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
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
