package app.graphql.fragment

/**
 * The organization of an invitation: its admins next to the OrganizationFields fragment.
 */
data class InvitationOrganization(
    val __typename: String,
    val admins: List<Admin>,
    val organizationFields: OrganizationFields,
) {
    override fun toString(): String =
        "Organization(__typename=$__typename, admins=$admins, organizationFields=$organizationFields)"
}
