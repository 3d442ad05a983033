/*
 * Maps the object with a single "self" field to SelfData6 and back, with
 * AddBackupNotificationMethodAdapter handling the nested object in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.SelfBackupNotification
import app.graphql3.SelfData6
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object SelfFieldAdapter : Adapter<SelfData6> {
  val RESPONSE_NAMES = listOf("self")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfData6 {
    var _self: SelfBackupNotification? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only "self" has index 0 in RESPONSE_NAMES; any other selectName result ends the loop.
        0 -> _self = AddBackupNotificationMethodAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! throws if no "self" key was read.
    return SelfData6(
      self = _self!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SelfData6
  ) {
    writer.name("self")
    AddBackupNotificationMethodAdapter.obj(false).toJson(writer, customScalarAdapters, value.self)
  }
}
