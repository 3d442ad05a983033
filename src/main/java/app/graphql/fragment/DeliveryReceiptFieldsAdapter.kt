/*
 * Parses a delivery receipt JSON object into DeliveryReceiptFields through the companion's
 * fromJson, which offers reading only. Keys are matched by their index in RESPONSE_NAMES, and each
 * value goes to its scalar adapter. The nested user object is handed to UserFieldsAdapter3.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

public sealed class DeliveryReceiptFieldsAdapter : Adapter<DeliveryReceiptFields> {
  public companion object {
    private val RESPONSE_NAMES = listOf("__typename", "user", "messageId", "timestamp")

    public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeliveryReceiptFields {
      var typename: String? = null
      var user: UserFields4? = null
      var messageId: Int? = null
      var timestamp: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested user object, which lets UserFieldsAdapter3 rewind inside
          // it.
          1 -> user = UserFieldsAdapter3.obj(true).fromJson(reader, customScalarAdapters)
          2 -> messageId = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> timestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four keys are required. If any is missing, its variable stays null and the !! throws a
      // NullPointerException.
      return DeliveryReceiptFields(
        typename = typename!!,
        user = user!!,
        messageId = messageId!!,
        timestamp = timestamp!!,
      )
    }
  }
}
