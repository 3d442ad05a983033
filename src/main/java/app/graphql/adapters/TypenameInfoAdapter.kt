/*
 * Converts BackupNotificationAddress, a __typename plus the fields of the address fragment, to and
 * from JSON. Unlike the read and write extension calls in the other fragment adapters here, this
 * one calls AddressFragmentAdapter.toJson and fromJson directly. The fragment's fields are placed
 * in the same object as __typename.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.AddressFragmentAdapter
import app.graphql3.BackupNotificationAddress
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TypenameInfoAdapter : Adapter<BackupNotificationAddress> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BackupNotificationAddress) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        AddressFragmentAdapter.toJson(writer, customScalarAdapters, value.addressFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BackupNotificationAddress {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Moves back to the start of the object so AddressFragmentAdapter reads it from its first
        // field rather than from where the scan stopped.
        reader.rewind()
        val addressFragment = AddressFragmentAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename throws at !!, even though the fragment read has already succeeded.
        return BackupNotificationAddress(
                __typename = typename!!,
                addressFragment = addressFragment
        )
    }
}
