package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql3.MeBackupAddresses
import app.graphql3.MeData3
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object MeAdapter5 : a_2<MeData3> {
  val RESPONSE_NAMES: List<String> = listOf("me")

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: MeData3) {
    writer.name("me")
    // Must mirror the BackupAddressesAdapter call in s, flag included.
    BackupAddressesAdapter.obj(false).toJson(writer, customScalarAdapters, value.me)
  }

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): MeData3 {
    var me: MeBackupAddresses? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = BackupAddressesAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // me is required: if branch 0 never ran, the !! throws NullPointerException.
    return MeData3(
        me = me!!
    )
  }
}
