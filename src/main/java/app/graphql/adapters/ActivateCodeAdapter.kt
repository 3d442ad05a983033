package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.ActivateCode
import app.graphql3.LocatingActivation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import x1.c_2
import x1.s
import x1.A
import B1.u0
import B1.l0

object ActivateCodeAdapter : Adapter<LocatingActivation> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "activateCode"
  )

  /**
   * Writes __typename and then the nested activateCode object, in the order of RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocatingActivation) {
    writer.u0("__typename")
    c_2.a.A(writer, customScalarAdapters, value.typename)
    writer.u0("activateCode")
    // ChatCodeAdapter is wrapped with false here and in s. Keep both sides matched.
    c_2.c(ChatCodeAdapter, false).A(writer, customScalarAdapters, value.activateCode)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocatingActivation {
    var typename: String? = null
    var activateCode: ActivateCode? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> typename = c_2.a.s(reader, customScalarAdapters)
        1 -> activateCode = c_2.c(ChatCodeAdapter, false).s(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing typename or activateCode makes !! throw.
    return LocatingActivation(
      typename = typename!!,
      activateCode = activateCode!!
    )
  }
}
