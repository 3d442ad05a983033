/*
 * Selects one organization by id under locating, taking its fields wholly from the fragment in
 * ProviderSelections. The lists are ordered child first, so each is initialized before the list
 * that nests it.
 */
package app.graphql.selections5

import app.graphql.selections4.ProviderSelections
import app.graphql.types.LocatingQueryType
import app.graphql.types.OrganizationType
import app.graphql.types.ScalarTypes
import f.HashCombiner
import x1.l_2
import x1.m_2
import x1.o_2
import x1.t_2

/** Compiled selection sets for the `locating.organization(id)` query. */
object OrganizationSelections {

    /**
     * This list holds only __typename and the Organization fragment, so extending it means editing
     * ProviderSelections.organizationFields.
     */
    val organizationSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Organization", listOf("Organization"), emptyList(), ProviderSelections.organizationFields)
    )

    /**
     * The id argument is paired with a name also spelled id. organizationSelections is given both
     * to HashCombiner.singleArgument and to the child slot.
     */
    val organizationLocatingSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2(
            "organization",
            o_2.b(OrganizationType.type),
            null,
            emptyList(),
            HashCombiner.singleArgument("id", t_2("id"), organizationSelections, "selections"),
            organizationSelections
        )
    )

    val locatingSelections = listOf(
        l_2(
            "locating",
            o_2.b(LocatingQueryType.type),
            null,
            emptyList(),
            emptyList(),
            organizationLocatingSelections
        )
    )
}
