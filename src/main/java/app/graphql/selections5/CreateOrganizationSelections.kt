package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.selections4.ProviderSelections
import app.graphql.types.OrganizationType
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable

/**
 * Tree for createNewOrganization. It needs the organizationDetails and domain variables.
 */
object CreateOrganizationSelections {
    /**
     * Organization fields come from ProviderSelections.selections.
     */
    val organizationSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("Organization", listOf("Organization")).condition(emptyList()).selections(ProviderSelections.FIELDS).build()
    )

    /**
     * The details argument takes the variable named organizationDetails, while domain keeps its
     * name. This is the root, with no __typename.
     */
    val createNewOrganizationSelections: List<Selection> = listOf(
        FieldNode.Builder("createNewOrganization", OrganizationType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                Argument("details", Variable("organizationDetails")),
                Argument("domain", Variable("domain"))
            )).selections(organizationSelections).build()
    )
}
