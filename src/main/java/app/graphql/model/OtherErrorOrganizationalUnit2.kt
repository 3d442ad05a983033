/*
 * An OrganizationalUnit variant carrying only a typename and an error message.
 */
package app.graphql.model

data class OtherErrorOrganizationalUnit2(
    val typename: String,
    val message: String,
) : OrganizationalUnit
