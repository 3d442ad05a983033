package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql3.InviteAddress
import app.graphql3.SelfInviteAddresses
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Adapter for SelfInviteAddresses: both __typename and inviteAddresses are required.
 */
object InviteAddressesAdapter : a_2<SelfInviteAddresses> {
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
        "inviteAddresses"
    )

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): SelfInviteAddresses {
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
                // Each element is read with ChatFragmentAdapter, which reads its own __typename
                // before the invitation fragment fields.
                inviteAddresses = ChatFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
            }
        }
        // Throws when __typename or inviteAddresses is missing.
        return SelfInviteAddresses(s!!, inviteAddresses!!)
    }

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: SelfInviteAddresses, ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("inviteAddresses")
        ChatFragmentAdapter.obj(true).list()
            .toJson(writer, customScalarAdapters, value.inviteAddresses)
    }
}
