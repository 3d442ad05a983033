/*
 * Defines the selections for a user seen within an organization: __typename and a non-null id
 * always, plus GeneralUserSelections.generalUserSelections when the type is one of the five
 * GeneralUser implementations.
 */
package app.graphql.selections2

import app.graphql.ScalarTypes
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

object OrganizationGeneralUserSelections {
    val organizationGeneralUserFields = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.string.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = ScalarTypes.id.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "GeneralUser",
            possibleTypes = listOf("ChatMember", "FullOrganizationMember", "OrganizationMember", "PublicUser", "SelfUser")
        ).selections(GeneralUserSelections.generalUserSelections).build()
    )
}
