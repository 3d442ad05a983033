/*
 * Reads and writes an InviteAddress, which is a __typename plus fragment fields that
 * InvitationAdapter handles on the same JSON object. Reading needs a reader that can rewind, which
 * is why InviteAddressesAdapter wraps this adapter with obj(true).
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.InvitationAdapter
import app.graphql3.InviteAddress
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ChatFragmentAdapter : Adapter<InviteAddress> {
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteAddress {
        var str: String? = null
        // Only __typename is taken here, and the loop stops at the first token that is not 0.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            str = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // re-read the same object for the fragment fields
        reader.rewind()
        val userInviteFields = InvitationAdapter.fromJson(reader, customScalarAdapters)
        return (InviteAddress(str!!, userInviteFields))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteAddress) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment fields are written right after __typename into the same object, not nested
        // under a key of their own.
        InvitationAdapter.toJson(writer, customScalarAdapters, value.userInviteFields)
    }
}
