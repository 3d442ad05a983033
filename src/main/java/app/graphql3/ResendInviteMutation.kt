/*
 * Defines the resendInvite mutation for the Apollo runtime. It sends one required integer invite
 * id and reads the resulting invite, nested under the self field, into SelfContainerData through
 * SelfAdapter. The document text defines the UserInviteFields fragment, plus the
 * NamePartsUserFields and AddressFragment fragments it uses, inline after the operation.
 */
package app.graphql3

import app.graphql.adapters.SelfAdapter
import app.graphql.selections5.ResendInviteSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.Adapters

data class ResendInviteMutation(val inviteId: Int) :
    Mutation<SelfContainerData>{
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type).selections(ResendInviteSelections.selfSelections).build()
    override fun adapter(): Adapter<SelfContainerData> = SelfAdapter.obj()
    /**
     * The invite's status field is aliased to inviteStatus in this selection, so the response
     * carries it under the key inviteStatus rather than status.
     */
    override fun document(): String =
        "mutation resendInvite(\$inviteId: Int!) { self { __typename resendInvite(inviteId: \$inviteId) { __typename ...UserInviteFields } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment AddressFragment on Address { __typename id address type access label }  fragment UserInviteFields on UserInvite { __typename id user { __typename ...NamePartsUserFields } address { __typename ...AddressFragment } invitedBy { __typename ...NamePartsUserFields } organization { __typename id name } inviteStatus: status history { __typename action createdAt } isAdminApprovalRequired createdAt updatedAt }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("inviteId")
        // inviteId is declared Int! in the document, so it is always written and is never null.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, inviteId)
    }

    override fun id(): String = "a54d999560cd7d4b12fff7af21035c2fe7173e95f01aeb0d4d6ee5e74ef3bc34"
    /**
     * Matches the operation name declared in document().
     */
    override fun name(): String = "resendInvite"
}
