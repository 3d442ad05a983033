/*
 * Gives a short user selection set: __typename and id at the top, then the full general user set
 * applied through a GeneralUser fragment. A result whose type is not among the five listed still
 * gets __typename and id, but none of the fragment's fields.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import app.graphql.ScalarTypes.identifierType
import app.graphql.ScalarTypes.stringType

object GeneralUserSummarySelections {
    val selections = buildList<CompiledSelection> {
        add(CompiledField.Builder("__typename", stringType.notNull()).build())
        add(CompiledField.Builder("id", identifierType.notNull()).build())

        add(
            CompiledFragment.Builder(
                typeCondition = "GeneralUser",
                possibleTypes = listOf(
                    "ChatMember",
                    "FullOrganizationMember",
                    "OrganizationMember",
                    "PublicUser",
                    "SelfUser"
                )
            ).selections(GeneralUserSelections.generalUserSelections).build()
        )
    }
}
