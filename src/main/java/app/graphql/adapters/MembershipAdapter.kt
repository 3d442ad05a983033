/*
 * Converts an object whose only directly read field is __typename. After a rewind,
 * AddressFragmentAdapter reads the same object again to fill addressFragment. The rewind needs a
 * buffered reader. When writing, the fragment's fields follow __typename inside the same object.
 */
package app.graphql.adapters

import app.graphql.fragment.AddressFragmentAdapter
import app.graphql3.BackupNotificationMethod
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter

internal class MembershipAdapter: Adapter<BackupNotificationMethod> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BackupNotificationMethod {
        var __typename: String? = null
        // Every field except __typename makes selectName skip it, so the loop only positions the
        // reader at the end of the object.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        // Reads the fragment from the first field onward after the rewind.
        val addressFragment = AddressFragmentAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required and throws NullPointerException if absent.
        return BackupNotificationMethod(
            typename = __typename!!,
            addressFragment = addressFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BackupNotificationMethod) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        AddressFragmentAdapter.toJson(writer, customScalarAdapters, value.addressFragment)
    }

    companion object {
        val instance = MembershipAdapter()

        /**
         * Lists just __typename, because the fragment adapter reads the remaining fields.
         */
        val RESPONSE_NAMES = listOf("__typename")
    }
}
