package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.SelfQuery2
import app.graphql.model.SelfQueryData3
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Top-level data holding selfQuery, which is read and written with UserAdapter.
 */
internal object SelfQueryAdapter3 : a_2<SelfQueryData3> {
  override fun fromJson(reader: e_2, customScalarAdapters: u_2): SelfQueryData3 {
    var selfQuery: SelfQuery2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> selfQuery = UserAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // selfQuery is required. If it is still null here, this throws NullPointerException.
    selfQuery!!

    return SelfQueryData3(
      selfQuery = selfQuery
    )
  }

  override fun toJson(
    writer: f_2,
    customScalarAdapters: u_2,
    value: SelfQueryData3
  ) {
    writer.name("selfQuery")
    UserAdapter.obj(false).toJson(writer, customScalarAdapters, value.selfQuery)
  }

  val RESPONSE_NAMES =
    listOf("selfQuery")
}
