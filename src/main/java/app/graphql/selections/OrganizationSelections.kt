package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledVariable as Variable
import com.apollographql.apollo3.api.notNull as nonNull
import app.graphql.fragments.OrganizationFragmentSelections
import app.identity.OrganizationType
import app.identity.ScalarTypes

/**
 * Selection tree for organizationForEmail. It yields a non-null Organization with __typename, then
 * the shared organization fragment fields through an inline fragment on Organization. The
 * operation must supply the email variable.
 */
object OrganizationSelections {

    /**
     * __typename
     * ... on Organization
     *
     */
    val organizationSelections = listOf(
        FieldNode.Builder("__typename", ScalarTypes.STRING.nonNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("Organization", listOf("Organization")).condition(emptyList()).selections(OrganizationFragmentSelections.selections).build()
    )

    /**
     * organizationForEmail(email: $email)
     *
     */
    val organizationForEmailField = listOf(
        FieldNode.Builder("organizationForEmail", OrganizationType.organizationType.nonNull()).alias(null).condition(emptyList()).arguments(listOf(Argument("email", Variable("email")))).selections(organizationSelections).build()
    )
}
