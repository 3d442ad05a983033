package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.SelfData7
import app.graphql3.Self as Self4
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Wraps the required self field, which UpdateProfileAdapter handles in both directions.
 */
object SelfAdapter6 : a_2<SelfData7> {
  val RESPONSE_NAMES = listOf("self")
  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: SelfData7) {
    writer.name("self")
    UpdateProfileAdapter.obj(false).toJson(writer, customScalarAdapters, value.self)
  }


  override fun fromJson(reader: e_2, customScalarAdapters: u_2): SelfData7 {
    var self: app.graphql3.Self4? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> self = UpdateProfileAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if self was absent.
    return SelfData7(
        self = self!!
    )
  }
}
