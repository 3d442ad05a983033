package app.graphql.selections5

import com.apollographql.apollo3.api.CompiledArgument

import com.apollographql.apollo3.api.notNull
import app.graphql.selections4.ProviderSelections
import app.graphql.types.LocatingQueryType
import app.graphql.types.OrganizationType
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/** Compiled selection sets for the `locating.organization(id)` query. */
object OrganizationSelections {

    val organizationSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("Organization", listOf("Organization")).condition(emptyList()).selections(ProviderSelections.FIELDS).build()
    )

    /**
     * "id" reads a variable of the same name. organizationSelections goes to both the argument
     * helper and the field, so the two must stay identical.
     */
    val organizationLocatingSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("organization", OrganizationType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(CompiledArgument("id", t_2("id")))).selections(organizationSelections).build()
    )

    /**
     * Declared last because it captures organizationLocatingSelections, which must already be
     * initialised. There is no __typename at this root level.
     */
    val locatingSelections = listOf(
        l_2.Builder("locating", LocatingQueryType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(organizationLocatingSelections).build()
    )
}
