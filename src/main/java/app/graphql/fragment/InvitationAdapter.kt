/*
 * Converts a user invitation between Apollo JSON and UserInviteFields in both directions. fromJson
 * stores each key in a nullable local, chosen by the key's position in RESPONSE_NAMES. It then
 * builds the result and requires every field except user and address. toJson writes the same
 * eleven keys in list order and passes nested objects to the other fragment adapters. The user,
 * address and invitedBy objects are buffered with obj(true); UserAdapter, used for user, rewinds
 * and rereads its object, and that needs the buffer.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v1.auth.type.UserInvitationStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

internal object InvitationAdapter : Adapter<UserInviteFields> {
    /**
     * Order matters here, because the when branches in fromJson use each name's index in this
     * list. Inserting or reordering names means renumbering those branches.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "user", "address",
            "invitedBy", "organization", "inviteStatus", "history",
            "isAdminApprovalRequired", "createdAt", "updatedAt")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInviteFields {
        var __typename: String? = null
        var id: Int? = null
        var user: User2? = null
        var address: Address2? = null
        var invitedBy: InvitedBy? = null
        var organization: Organization2? = null
        var inviteStatus: UserInvitationStatus? = null
        var history: List<History>? = null
        var isAdminApprovalRequired: Boolean? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        // The loop runs until selectName gives a result with no matching branch, and then the when
        // breaks out. Any key that never appeared leaves its local null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> user = UserAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> address = ObjectRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                4 -> invitedBy = UserNamePartsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                5 -> organization = IdNameAdapter.obj(false).fromJson(reader, customScalarAdapters)
                // The status is read as a raw string rather than through an adapter, so a JSON
                // null here makes the !! throw.
                6 -> inviteStatus = UserInvitationStatus.safeValueOf(reader.nextString()!!)
                
                7 -> history = InviteAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                8 -> isAdminApprovalRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
                10 -> updatedAt = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A required key missing from the JSON leaves its local null, so its !! throws
        // NullPointerException. Only user and address may stay null.
        return UserInviteFields(
            typename = __typename!!,
            id = id!!,
            user = user,
            address = address,
            invitedBy = invitedBy!!,
            organization = organization!!,
            inviteStatus = inviteStatus!!,
            history = history!!,
            isAdminApprovalRequired = isAdminApprovalRequired!!,
            createdAt = createdAt!!,
            updatedAt = updatedAt!!
        )
    }
    
    /**
     * Writes keys only; the enclosing object's begin and end come from the caller, such as an
     * obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInviteFields) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("user")
        UserAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
        writer.name("address")
        ObjectRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)
        writer.name("invitedBy")
        UserNamePartsAdapter.obj(true).toJson(writer, customScalarAdapters, value.invitedBy)
        writer.name("organization")
        IdNameAdapter.obj(false).toJson(writer, customScalarAdapters, value.organization)
        writer.name("inviteStatus")
        // The enum is written as its rawValue string, which fromJson reads back with nextString.
        writer.value(value.inviteStatus.rawValue)
        writer.name("history")
        InviteAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.history)
        writer.name("isAdminApprovalRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAdminApprovalRequired)
        writer.name("createdAt")
        StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        StringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    }
}
