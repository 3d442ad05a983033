/*
 * Produces a RemoveBackupNotificationMethod by taking __typename from a JSON object and then
 * reading the same object again as an address fragment through AddressFragmentAdapter. The rewind
 * between the two passes lets the fragment see fields the first loop already went past. toJson
 * writes __typename and lets AddressFragmentAdapter add its fields beside it in the same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.AddressFragmentAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.RemoveBackupNotificationMethod
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read

object TypenameWrapperAdapter2 : Adapter<RemoveBackupNotificationMethod> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveBackupNotificationMethod {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // Without returning to the start of the object, the fragment read would begin where the
        // typename loop ended.
        reader.rewind()

        // AddressFragmentAdapter reads the rewound object, and its result is stored as it is,
        // while __typename is asserted with !! below.
        val addressFragment = AddressFragmentAdapter.fromJson(reader, customScalarAdapters)

        return RemoveBackupNotificationMethod(
            typename = __typename!!,
            addressFragment = addressFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.RemoveBackupNotificationMethod) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment writes into the current object rather than under a named key, mirroring the
        // single-object read in fromJson.
        AddressFragmentAdapter.toJson(writer, customScalarAdapters, value.addressFragment)
    }
}
