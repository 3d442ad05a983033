package app.graphql3

import app.graphql.adapters.SelfWrapperAdapter
import app.graphql.selections5.DeclineInviteSelections
import app.graphql.types.MutationType
import B1.f_2
import x1.J_2
import x1.c_2
import x1.l_2
import x1.u_2

/**
 * Sends inviteId as the Int! variable; the server returns a Boolean under self.
 */
class DeclineOrganizationInviteMutation(
    val inviteId: Int
) : J_2 {
    override fun id(): String = "75c188800498980ec086b690ed996a91b1e6d0637ae0a077ca9de7c5bca06cb2"

    override fun name(): String = "DeclineOrganizationInvite"

    // Operation document sent to the server
    override fun c(): String = "mutation DeclineOrganizationInvite(\$inviteId: Int!) { self { __typename declineOrganizationInvite(inviteId: \$inviteId) } }"

    // Root "data" field with its selections
    override fun a(): l_2 = l_2(
        "data",
        MutationType.type,
        null,
        emptyList(),
        emptyList(),
        DeclineInviteSelections.root
    )

    // Unbuffered response adapter
    override fun b() = c_2.c(SelfWrapperAdapter, false)

    // Writes the operation variables
    override fun d(writer: f_2, customScalarAdapters: u_2) {
        // This name must match \$inviteId as declared in the document from c().
        writer.u0("inviteId")
        c_2.b.A(writer, customScalarAdapters, inviteId)
    }

    /**
     * Two mutations with the same inviteId compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeclineOrganizationInviteMutation) return false

        if (inviteId != other.inviteId) return false

        return true
    }

    /**
     * The hash is inviteId's hash alone, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = inviteId.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeclineOrganizationInviteMutation(inviteId=$inviteId)"
    }
}
