/*
 * Describes the selections for an access note record, including who created it and who last edited
 * it. The createdBy and editedBy fields each resolve an OrganizationUserResult through a fragment
 * that hands off to GeneralUserSelections2.organizationUserFields. Both user lists must therefore
 * be declared above accessMemberFields.
 */
package app.graphql.selections2

import app.graphql.OrganizationUserResultType
import app.graphql.ScalarTypes
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.melvedor.drarolio.api.v2.auth.type.AccessType

object OrganizationUserResultSelections {
    /**
     * Used for createdBy. A UserNotFoundError result matches none of the inner Node,
     * OrganizationMember or PublicUser fragments, so only its __typename is read.
     */
    val organizationUserResultMember = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.string.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "OrganizationUserResult",
            possibleTypes = listOf("PublicUser", "OrganizationMember", "UserNotFoundError")
        ).selections(GeneralUserSelections2.organizationUserFields).build()
    )

    /**
     * Same selections as organizationUserResultMember, used for editedBy.
     */
    val organizationUserResultUser = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.string.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "OrganizationUserResult",
            possibleTypes = listOf("PublicUser", "OrganizationMember", "UserNotFoundError")
        ).selections(GeneralUserSelections2.organizationUserFields).build()
    )

    /**
     * createdBy, access and createdAt are non-null, while editedBy and updatedAt are nullable, so
     * a response may carry null for both of the latter.
     */
    val accessMemberFields = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.string.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = ScalarTypes.id.notNull()
        ).build(),
        CompiledField.Builder(
            name = "note",
            type = ScalarTypes.string.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createdBy",
            type = OrganizationUserResultType.type.notNull()
        ).selections(organizationUserResultMember).build(),
        CompiledField.Builder(
            name = "editedBy",
            type = OrganizationUserResultType.type
        ).selections(organizationUserResultUser).build(),
        CompiledField.Builder(
            name = "access",
            type = AccessType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = ScalarTypes.dateTime.notNull()
        ).build(),
        CompiledField.Builder(
            name = "updatedAt",
            type = ScalarTypes.dateTime
        ).build()
    )
}
