/*
 * Builds the nested Apollo compiled selection tree for an invitation. invitationSelections is the
 * root, and each object-valued field in it points at one of the sibling lists for its sub-fields.
 * The user and inviter lists reuse UserSelections through a GeneralUser fragment that applies to
 * FullUser, PublicUser and ChatMember. The address list reuses AddressFields through an Address
 * fragment. Kotlin object properties initialize top to bottom, so the child lists must stay above
 * invitationSelections, which reads them during its own initialization.
 */
package app.graphql.selections4

import app.graphql.types.AddressType2
import app.graphql.types.InviteActionDetailsType
import app.graphql.types.OrganizationType
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.melvedor.drarolio.api.v1.auth.type.InviteAction
import com.melvedor.drarolio.api.v1.auth.type.UserInvitationStatus

object InvitationFields {
    /**
     * __typename gives the concrete type, and the GeneralUser fragment applies the shared user
     * fields to any of the three listed concrete types.
     */
    val userSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "GeneralUser",
            possibleTypes = listOf("FullUser", "PublicUser", "ChatMember")
        ).selections(UserSelections.selections).build()
    )

    /**
     * Wraps the shared AddressFields selections in a fragment that matches only the Address type.
     */
    val addressSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Address",
            possibleTypes = listOf("Address")
        ).selections(AddressFields.selections).build()
    )

    /**
     * Same content as userSelections but a separate list, used only by the invitedBy field.
     */
    val invitedBySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "GeneralUser",
            possibleTypes = listOf("FullUser", "PublicUser", "ChatMember")
        ).selections(UserSelections.selections).build()
    )

    /**
     * Organization fields are selected inline with no fragment, and id uses the ID scalar rather
     * than a plain string.
     */
    val organizationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = ScalarTypes.idType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = ScalarTypes.stringType.notNull()
        ).build()
    )

    /**
     * Each history entry carries a required action and its creation time.
     */
    val historySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "action",
            type = InviteAction.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = ScalarTypes.stringType.notNull()
        ).build()
    )

    /**
     * status is aliased to inviteStatus, so the response holds it under that key. user and address
     * may be null, while invitedBy, organization and history are required. history is a non-null
     * list whose entries are not themselves marked notNull.
     */
    val invitationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = ScalarTypes.idType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "user",
            type = PublicUserType.type
        ).selections(userSelections).build(),
        CompiledField.Builder(
            name = "address",
            type = AddressType2.type
        ).selections(addressSelections).build(),
        CompiledField.Builder(
            name = "invitedBy",
            type = PublicUserType.type.notNull()
        ).selections(invitedBySelections).build(),
        CompiledField.Builder(
            name = "organization",
            type = OrganizationType.type.notNull()
        ).selections(organizationSelections).build(),
        CompiledField.Builder(
            name = "status",
            type = UserInvitationStatus.type.notNull()
        ).alias("inviteStatus").build(),
        CompiledField.Builder(
            name = "history",
            type = InviteActionDetailsType.type.list().notNull()
        ).selections(historySelections).build(),
        CompiledField.Builder(
            name = "isAdminApprovalRequired",
            type = ScalarTypes.booleanType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "updatedAt",
            type = ScalarTypes.stringType.notNull()
        ).build()
    )
}
