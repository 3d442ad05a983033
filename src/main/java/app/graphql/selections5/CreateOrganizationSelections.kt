/*
 * Builds the selection tree for creating an organization. createNewOrganization takes details from
 * $organizationDetails and domain from $domain. Its non-null Organization result is read as
 * __typename plus the ProviderSelections fields inside an Organization fragment.
 */
package app.graphql.selections5

import app.graphql.selections4.ProviderSelections
import app.graphql.types.OrganizationType
import app.graphql.types.ScalarTypes
import compiled.Argument
import compiled.FieldNode
import compiled.InlineFragment
import compiled.Selection
import compiled.TypeWrappers
import compiled.Variable

object CreateOrganizationSelections {
    /**
     * __typename is read next to the fragment so the ProviderSelections fields apply only when the
     * returned type is Organization.
     */
    val organizationSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        InlineFragment(
            typeCondition = "Organization",
            possibleTypes = listOf("Organization"),
            directives = emptyList(),
            selections = ProviderSelections.selections
        )
    )

    /**
     * The argument details is bound to the variable organizationDetails, not to one named details,
     * so the operation must declare $organizationDetails and $domain.
     */
    val createNewOrganizationSelections: List<Selection> = listOf(
        FieldNode(
            name = "createNewOrganization",
            type = TypeWrappers.nonNull(OrganizationType.type),
            alias = null,
            directives = emptyList(),
            arguments = listOf(
                Argument("details", Variable("organizationDetails")),
                Argument("domain", Variable("domain"))
            ),
            selections = organizationSelections
        )
    )
}
