package app.graphql3

data class SelfResendInvite (
    val __typename: String,
    val resendInvite: ResendInvite
) {
    /**
     * The label reads Self, matching the self field rather than the class name.
     */
    override fun toString(): String = "Self(__typename=$__typename, resendInvite=$resendInvite)"
}
