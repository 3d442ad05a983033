/*
 * An OrganizationalUnit variant that carries nothing beyond its typename string.
 */
package app.graphql.model

data class OtherOrganizationalUnit3(
    val typename: String,
) : OrganizationalUnit
