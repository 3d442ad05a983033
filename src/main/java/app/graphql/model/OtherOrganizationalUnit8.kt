package app.graphql.model

/**
 * Fallback for an unmatched __typename; holds only the type name.
 */
data class OtherOrganizationalUnit8(
    override val __typename: String,
) : OrganizationalUnit3 {
    override fun toString(): String = "OtherOrganizationalUnit(__typename=$__typename)"
}
