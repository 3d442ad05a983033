package app.graphql3

import app.graphql.adapters.SelfWrapperAdapter
import app.graphql.selections5.DeclineInviteSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Sends inviteId as the Int! variable; the server returns a Boolean under self.
 */
class DeclineOrganizationInviteMutation(
    val inviteId: Int
) : Mutation<SelfData5>{
    override fun id(): String = "75c188800498980ec086b690ed996a91b1e6d0637ae0a077ca9de7c5bca06cb2"

    override fun name(): String = "DeclineOrganizationInvite"

    // Operation document sent to the server
    override fun document(): String = "mutation DeclineOrganizationInvite(\$inviteId: Int!) { self { __typename declineOrganizationInvite(inviteId: \$inviteId) } }"

    // Root "data" field with its selections
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(DeclineInviteSelections.selfSelections)
        .build()

    // Unbuffered response adapter
    override fun adapter() = SelfWrapperAdapter.obj(false)

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This name must match \$inviteId as declared in the document from c().
        writer.name("inviteId")
        IntAdapter.toJson(writer, customScalarAdapters, inviteId)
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
