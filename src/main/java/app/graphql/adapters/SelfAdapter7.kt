package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql3.SelfFields
import app.graphql3.SelfQueryData2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object SelfAdapter7 : a_2<SelfQueryData2> {
  val RESPONSE_NAMES = listOf("self")

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: SelfQueryData2) {
    writer.name("self")
    // Writer and reader both use CreateTaskDataAdapter with false; keep the two calls matched so
    // output reads back.
    CreateTaskDataAdapter.obj(false).toJson(writer, customScalarAdapters, value.self)
  }

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): SelfQueryData2 {
    var self: SelfFields? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> self = CreateTaskDataAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // self is required; if it is absent, the !! throws.
    return SelfQueryData2(
        self = self!!
    )
  }
}
