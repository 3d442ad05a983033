package app.graphql3

data class DeclineInviteSelf (
    val __typename: String,
    val declineOrganizationInvite: Boolean
) {
    /**
     * The label reads Self, matching the self field, not the class name.
     */
    override fun toString(): String =
        "Self(__typename=$__typename, declineOrganizationInvite=$declineOrganizationInvite)"
}
