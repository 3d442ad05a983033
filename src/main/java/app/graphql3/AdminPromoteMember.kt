package app.graphql3

data class AdminPromoteMember (
    val __typename: String,
    val promoteMember: PromoteMemberResult
) {
    /**
     * The label reads Admin rather than the class name AdminPromoteMember.
     */
    override fun toString(): String = "Admin(__typename=$__typename, promoteMember=$promoteMember)"
}
