/*
 * Me object carrying an id and a non-null organizationTosStatus flag; toString labels it Me.
 */
package app.graphql3

data class MeTosStatus(
    val __typename: String,
    val id: String,
    val organizationTosStatus: Boolean,
) {
    override fun toString(): String =
        "Me(__typename=${__typename}, id=${id}, organizationTosStatus=${organizationTosStatus})"
}
