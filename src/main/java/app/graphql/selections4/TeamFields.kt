/*
 * Builds the compiled selection tree for a team, down to each member's current shift.
 * teamSelections lists members, each member selects a user and a role, and each role selects its
 * currentShift. User fields come from GeneralUserAvatarSelections.avatarSelections, role fields
 * from Message2.selections via a Role fragment, and shift fields from
 * MembershipSelections.membershipFields via a Shift fragment. The lists run from the deepest level
 * to the root because each one reads lists declared above it while the object initializes.
 */
package app.graphql.selections4

import app.graphql.types.PublicUserType
import app.graphql.types.RoleType
import app.graphql.types.ScalarTypes
import app.graphql.types.ShiftType
import app.graphql.types.TeamMemberType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.melvedor.drarolio.api.v1.auth.type.TeamType

object TeamFields {
    val userSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "GeneralUser",
            possibleTypes = listOf("FullUser", "PublicUser", "ChatMember")
        ).selections(GeneralUserAvatarSelections.avatarSelections).build()
    )

    val shiftSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Shift",
            possibleTypes = listOf("Shift")
        ).selections(MembershipSelections.membershipFields).build()
    )

    /**
     * This list mixes a fragment with a direct field. currentShift sits outside the Role fragment,
     * is always requested, and may be null.
     */
    val roleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Role",
            possibleTypes = listOf("Role")
        ).selections(Message2.selections).build(),
        CompiledField.Builder(
            name = "currentShift",
            type = ShiftType.type
        ).selections(shiftSelections).build()
    )

    /**
     * Both user and role are nullable, so a member entry may carry neither.
     */
    val memberSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "user",
            type = PublicUserType.type
        ).selections(userSelections).build(),
        CompiledField.Builder(
            name = "role",
            type = RoleType.type
        ).selections(roleSelections).build()
    )

    /**
     * members is a required list, but its entries are not marked notNull.
     */
    val teamSelections: List<CompiledSelection> = listOf(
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
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = TeamType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "members",
            type = TeamMemberType.type.list().notNull()
        ).selections(memberSelections).build()
    )
}
