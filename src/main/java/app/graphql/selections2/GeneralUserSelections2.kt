/*
 * Provides the selection lists for resolving an organization user. organizationUserFields reads
 * __typename, then layers Node, OrganizationMember and PublicUser fragments that each pull in a
 * smaller list declared above it. Kotlin object properties initialize in declaration order, so
 * those smaller lists must stay above organizationUserFields.
 */
package app.graphql.selections2

import app.graphql.ScalarTypes
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

object GeneralUserSelections2 {

    /**
     * Only the non-null id, read for any type listed under the Node fragment.
     */
    val nodeFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = ScalarTypes.id.notNull()
        ).build()
    )

    /**
     * Organization members get the shared GeneralUser base fields plus role, which is a nullable
     * string and may come back null.
     */
    val organizationMemberFields = listOf(
        CompiledFragment.Builder(
            typeCondition = "GeneralUser",
            possibleTypes = listOf("ChatMember", "FullOrganizationMember", "OrganizationMember", "PublicUser", "SelfUser")
        ).selections(GeneralUserBaseSelections.selections).build(),
        CompiledField.Builder(
            name = "role",
            type = ScalarTypes.string
        ).build()
    )

    val generalUserFields = listOf(
        CompiledFragment.Builder(
            typeCondition = "GeneralUser",
            possibleTypes = listOf("ChatMember", "FullOrganizationMember", "OrganizationMember", "PublicUser", "SelfUser")
        ).selections(GeneralUserBaseSelections.selections).build()
    )

    /**
     * Fragments are matched against __typename independently, so several can apply.
     * OrganizationMember matches Node and OrganizationMember, giving id, base fields and role.
     * PublicUser matches Node and PublicUser, giving id and base fields without role. A type in
     * none of the lists, such as UserNotFoundError, yields only __typename.
     */
    val organizationUserFields = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.string.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Node",
            possibleTypes = listOf(
                "ActivatedLevel",
                "ActiveEscalation",
                "Address",
                "Chat",
                "ChatMember",
                "Department",
                "EscalatedUser",
                "EscalationLadder",
                "EscalationLevel",
                "EscalationMember",
                "EscalationPolicy",
                "FullOrganizationMember",
                "InviteCode",
                "MarketplacePost",
                "MarketplacePostNote",
                "MessageTemplateForm",
                "Organization",
                "OrganizationMember",
                "ProfileDateField",
                "ProfileDropdownField",
                "ProfileEmailField",
                "ProfileLinkField",
                "ProfileNote",
                "ProfileNumericField",
                "ProfilePhoneField",
                "ProfileTextField",
                "PublicUser",
                "Role",
                "RoleNote",
                "Schedule",
                "SelfUser",
                "Shift",
                "ShiftRequest",
                "ShiftRequestNote",
                "Site",
                "Task",
                "Team"
            )
        ).selections(nodeFields).build(),
        CompiledFragment.Builder(
            typeCondition = "OrganizationMember",
            possibleTypes = listOf("OrganizationMember")
        ).selections(organizationMemberFields).build(),
        CompiledFragment.Builder(
            typeCondition = "PublicUser",
            possibleTypes = listOf("PublicUser")
        ).selections(generalUserFields).build()
    )
}
