/*
 * Reads an Invite from a JSON object in two passes. A selectName loop takes only __typename, then
 * the reader is rewound and UserInvitationAdapter.fromReader parses the InviteFragment from the
 * same object. toJson writes __typename and then lets UserInvitationAdapter write the fragment's
 * fields into the same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.UserInvitationAdapter
import app.graphql.fragment.InviteFragment
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.Invite
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object InviteAdapter : Adapter<Invite> {
    /**
     * Only __typename is listed here; the fragment's fields are read by the second pass.
     */
    private val RESPONSE_FIELDS = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Invite {
        var typename : String? = null
        var inviteFragment: InviteFragment?= null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind runs after the loop and before the fragment adapter reads from the same reader.
        // Keep that order.
        reader.rewind()
        inviteFragment = UserInvitationAdapter.fromReader(reader, customScalarAdapters)
        // typename and the fragment are both required, and !! throws NullPointerException when
        // either is null.
        return Invite(
            typename = typename!!,
            inviteFragment = inviteFragment!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Invite) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
        // The fragment writes its fields beside __typename, not under a name of its own.
        UserInvitationAdapter.toJson(writer, customScalarAdapters, value.inviteFragment)
    }
}
