/*
 * Pairs a __typename with an organizational unit typed as PlaceholderNode.
 */
package app.graphql.model

import app.graphql.model.PlaceholderNode as OrganizationalUnitFields

data class OrganizationalUnitQuery3(
    val `__typename`: String,
    val organizationalUnit: OrganizationalUnitFields
)
