package app.graphql.selections4

import com.apollographql.apollo3.api.notNull
import app.graphql.types.AddressType2 as AddressType
import app.graphql.types.InviteActionDetailsType
import app.graphql.types.OrganizationType
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.InviteAction
import com.melvedor.drarolio.api.v1.auth.type.UserInvitationStatus
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledSelection as s_2

/**
 * Kotlin initialises object properties top to bottom, so each nested list must be declared above
 * the list that uses it. Otherwise that entry reads null at runtime.
 */
object InvitationSelections {
    val userSelections: List<s_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(UserSelections.FIELDS).build(),
    )

    val addressSelections: List<s_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("Address", listOf("Address")).condition(emptyList()).selections(AddressFields.selections).build(),
    )

    /**
     * This list has the same entries as userSelections and invitedBySelections, but it is a
     * separate list, so editing one does not change the others.
     */
    val adminSelections: List<s_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(UserSelections.FIELDS).build(),
    )

    /**
     * adminSelections goes to nonNullListOf and is also the field's own selection list. Keep both
     * arguments pointing at the same list.
     */
    val organizationSelections: List<s_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("Organization", listOf("Organization")).condition(emptyList()).selections(ProviderSelections.FIELDS).build(),
        l_2.Builder("admins", TypeWrappers.nonNullListOf(PublicUserType.type, adminSelections, "selections")).alias(null).condition(emptyList()).arguments(emptyList()).selections(adminSelections).build(),
    )

    val invitedBySelections: List<s_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(UserSelections.FIELDS).build(),
    )

    val historySelections: List<l_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("action", InviteAction.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("createdAt", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    )

    /**
     * Every nested list used here, from userSelections through historySelections, is declared
     * above for the ordering reason noted on the object. The status entry is the only one whose
     * third argument is "inviteStatus" instead of null.
     */
    val invitationFields: List<l_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("user", PublicUserType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(userSelections).build(),
        l_2.Builder("address", AddressType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(addressSelections).build(),
        l_2.Builder("organization", OrganizationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(organizationSelections).build(),
        l_2.Builder("invitedBy", PublicUserType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(invitedBySelections).build(),
        l_2.Builder("status", UserInvitationStatus.type.notNull()).alias("inviteStatus").condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("history", TypeWrappers.nonNullListOf(InviteActionDetailsType.type, historySelections, "selections")).alias(null).condition(emptyList()).arguments(emptyList()).selections(historySelections).build(),
        l_2.Builder("isAdminApprovalRequired", ScalarTypes.booleanType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("createdAt", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("updatedAt", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    )
}
