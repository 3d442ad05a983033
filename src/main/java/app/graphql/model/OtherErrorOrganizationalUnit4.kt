/*
 * Error result for OrganizationalUnit2 carrying typename and message; toString prints it as
 * OtherErrorOrganizationalUnit.
 */
package app.graphql.model

data class OtherErrorOrganizationalUnit4(

    val __typename: String,

    val message: String

) : OrganizationalUnit2 {

    override fun toString(): String = "OtherErrorOrganizationalUnit(__typename=${__typename}, message=$message)"
}
