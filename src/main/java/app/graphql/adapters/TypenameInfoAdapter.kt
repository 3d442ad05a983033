package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.AddressFragmentAdapter
import app.graphql3.BackupNotificationAddress
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Reads __typename, then address fields through AddressFragmentAdapter, which uses toJson/fromJson
 * instead of write/read.
 */
object TypenameInfoAdapter : a_2<BackupNotificationAddress> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: BackupNotificationAddress) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        AddressFragmentAdapter.toJson(writer, customScalarAdapters, value.addressFragment)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): BackupNotificationAddress {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Keep this between the loop and fromJson; every fragment adapter here shares that order.
        reader.rewind()
        val addressFragment = AddressFragmentAdapter.fromJson(reader, customScalarAdapters)

        // typename is required; if it is absent, this throws NullPointerException.
        return BackupNotificationAddress(
                __typename = typename!!,
                addressFragment = addressFragment
        )
    }
}
