/*
 * Converts SelfData2 to and from JSON. Its one required field, self, goes to
 * NotificationReceivedAdapter wrapped with obj(false), which reads the nested object directly
 * without buffering it first.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.NotificationSelf
import app.graphql3.SelfData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object SelfWrapperAdapter4 : Adapter<SelfData2> {
  val RESPONSE_NAMES = listOf("self")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfData2) {
    writer.name("self")
    NotificationReceivedAdapter.obj(false).toJson(writer, customScalarAdapters, value.self)
  }


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfData2 {
    var self: app.graphql3.NotificationSelf? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> self = NotificationReceivedAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing self field throws at !!, because the loop leaves self null when selectName never
    // returns 0.
    return SelfData2(
        self = self!!
    )
  }
}
