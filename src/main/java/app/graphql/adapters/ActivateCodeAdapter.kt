package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.ActivateCode
import app.graphql3.LocatingActivation
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object ActivateCodeAdapter : a_2<LocatingActivation> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "activateCode"
  )

  /**
   * Writes __typename and then the nested activateCode object, in the order of RESPONSE_NAMES.
   */
  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: LocatingActivation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("activateCode")
    // ChatCodeAdapter is wrapped with false here and in s. Keep both sides matched.
    ChatCodeAdapter.obj(false).toJson(writer, customScalarAdapters, value.activateCode)
  }

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): LocatingActivation {
    var typename: String? = null
    var activateCode: ActivateCode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> activateCode = ChatCodeAdapter.obj(false).fromJson(reader, customScalarAdapters)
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
