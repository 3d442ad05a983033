package app.graphql3

import app.graphql.adapters.SelfAdapter3
import app.graphql.selections5.AcceptInviteSelections
import app.graphql.types.MutationType

data class AcceptOrganizationInviteMutation(
    val inviteId: Int
) : x1.J_2 {
    override fun id(): String = ID

    override fun name(): String = "AcceptOrganizationInvite"

    // Operation document sent to the server
    override fun c(): String = QUERY_DOCUMENT

    // Root "data" field with the response selections
    override fun a(): x1.l_2 = x1.l_2(
        "data",
        MutationType.type,
        null,
        emptyList(),
        emptyList(),
        AcceptInviteSelections.root
    )

    // Writes the operation variables
    override fun d(writer: B1.f_2, customScalarAdapters: x1.u_2) {
        // The key must equal $inviteId in QUERY_DOCUMENT; the Int is sent as Int!.
        writer.u0("inviteId")
        x1.c_2.b.A(writer, customScalarAdapters, inviteId)
    }

    // Response adapter
    override fun b(): Bd.f_2 = x1.c_2.c(SelfAdapter3, false)

    companion object {
        const val ID: String = "9c6bd6ecfaab103d76e2bff976f67e3cbd78f2bac05168613a3f52fe28a1f31c"

        // OrganizationFields must stay defined in this same string, because the selection spreads
        // ...OrganizationFields and GraphQL rejects undefined fragments.
        const val QUERY_DOCUMENT: String = "mutation AcceptOrganizationInvite(\$inviteId: Int!) { self { __typename acceptOrganizationInvite(inviteId: \$inviteId) { __typename ...OrganizationFields } } }  fragment OrganizationFields on Organization { __typename id name image termsOfServiceUrl privacyPolicyUrl }"
    }
}
