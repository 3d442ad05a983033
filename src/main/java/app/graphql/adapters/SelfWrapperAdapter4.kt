package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.NotificationSelf
import app.graphql3.SelfData2
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Holds the required self field, which NotificationReceivedAdapter handles in both directions.
 */
object SelfWrapperAdapter4 : a_2<SelfData2> {
  val RESPONSE_NAMES = listOf("self")
  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: SelfData2) {
    writer.name("self")
    NotificationReceivedAdapter.obj(false).toJson(writer, customScalarAdapters, value.self)
  }


  override fun fromJson(reader: e_2, customScalarAdapters: u_2): SelfData2 {
    var self: app.graphql3.NotificationSelf? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> self = NotificationReceivedAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without self makes !! throw NullPointerException.
    return SelfData2(
        self = self!!
    )
  }
}
