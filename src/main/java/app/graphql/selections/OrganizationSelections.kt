/*
 * Builds the selection tree for organizationForEmail. The field takes an email variable and
 * returns a single non-null Organization, read through the shared Organization fragment.
 */
package app.graphql.selections

import app.apollo.Argument
import app.apollo.FieldNode
import app.apollo.InlineFragment
import app.apollo.Variable
import app.apollo.nonNull
import app.graphql.fragments.OrganizationFragmentSelections
import app.identity.OrganizationType
import app.identity.ScalarTypes

/**
 * organizationSelections has to be declared before organizationForEmailField, since the field's
 * initializer reads it and object properties initialize in order. The __typename entry lets the
 * parser match the Organization type condition before applying the fragment.
 */
object OrganizationSelections {

    /**
     * __typename
     * ... on Organization
     *
     */
    val organizationSelections = listOf(
        FieldNode(
            "__typename",
            ScalarTypes.STRING.nonNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Organization",
            listOf("Organization"),
            emptyList(),
            OrganizationFragmentSelections.selections
        )
    )

    /**
     * organizationForEmail(email: $email)
     *
     */
    val organizationForEmailField = listOf(
        FieldNode(
            "organizationForEmail",
            OrganizationType.organizationType.nonNull(),
            null,
            emptyList(),
            listOf(Argument("email", Variable("email"))),
            organizationSelections
        )
    )
}
