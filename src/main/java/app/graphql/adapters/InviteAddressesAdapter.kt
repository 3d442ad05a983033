/*
 * Converts SelfInviteAddresses, which holds a __typename and a list of invite addresses that
 * ChatFragmentAdapter handles one by one. Fields are read in any order and written with __typename
 * first.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql3.InviteAddress
import app.graphql3.SelfInviteAddresses
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object InviteAddressesAdapter : Adapter<SelfInviteAddresses> {
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
        "inviteAddresses"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfInviteAddresses {
        var s: String? = null
        var inviteAddresses: List<InviteAddress>? = null
        while (true) {
            val token: Int = reader.selectName(RESPONSE_FIELDS)
            if (token == 0) {
                s = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else {
                if (token != 1) {
                    break
                }
                // Each element is wrapped with obj(true) so that it is buffered, because
                // ChatFragmentAdapter rewinds the element's reader to read its fragment fields.
                inviteAddresses = ChatFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
            }
        }
        // Both fields are required through !!, and an empty inviteAddresses array still gives an
        // empty list.
        return SelfInviteAddresses(s!!, inviteAddresses!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfInviteAddresses, ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("inviteAddresses")
        // Writing uses the same buffered per-element wrapper as reading, so each address is
        // written as its own object.
        ChatFragmentAdapter.obj(true).list()
            .toJson(writer, customScalarAdapters, value.inviteAddresses)
    }
}
