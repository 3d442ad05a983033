package app.graphql3

/**
 * acceptOrganizationInvite is non-null, so this result is always present.
 */
data class Self5(
            val `__typename`:String,
            val `acceptOrganizationInvite`:AcceptOrganizationInvite
        
) {
    // Prints the GraphQL type name instead of the class name
    override fun toString(): String =
        "Self(__typename=${__typename}, acceptOrganizationInvite=${acceptOrganizationInvite})"
}
