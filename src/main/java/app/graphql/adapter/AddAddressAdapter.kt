package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.AddressBaseSelections
import app.graphql.model.SelfMutation7
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Reads selfMutation of AddAddress: its __typename and the addAddress result, whose union is
 * read by AddAddressResultAdapter.
 */
object AddAddressAdapter : a_2<SelfMutation7> {
  val RESPONSE_NAMES = listOf("__typename", "addAddress")

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): SelfMutation7 {
    var typename: String? = null
    var addAddress: AddressBaseSelections? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> addAddress = AddAddressResultAdapter.obj(false).fromJson(reader, customScalarAdapters) as AddressBaseSelections
        else -> break
      }
    }

    return SelfMutation7(
      __typename = typename!!,
      addAddress = addAddress!!
    )
  }

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: SelfMutation7) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("addAddress")
    AddAddressResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.addAddress)
  }
}
