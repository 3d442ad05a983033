/*
 * Maps a JSON object with one required "me" field to MeData3 and back, with the nested object
 * handled by BackupAddressesAdapter through obj(false), which wraps it in its own JSON object. The
 * outer object is opened and closed by the caller.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.MeBackupAddresses
import app.graphql3.MeData3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object MeAdapter5 : Adapter<MeData3> {
  val RESPONSE_NAMES: List<String> = listOf("me")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeData3) {
    writer.name("me")
    BackupAddressesAdapter.obj(false).toJson(writer, customScalarAdapters, value.me)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeData3 {
    var me: MeBackupAddresses? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = BackupAddressesAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If "me" never appears, the !! throws rather than building MeData3 with a null field.
    return MeData3(
        me = me!!
    )
  }
}
