package app.graphql.adapter

/**
 * The organizationalUnit adapters of the timezone and invite-check queries, under the names their
 * wrapper adapters use.
 */
object OrganizationalUnitAdapters {
    /** organizationalUnit of fetchOrganizationTimezone. */
    val variantTwelve = OrganizationTimezoneUnitAdapter

    /** organizationalUnit of isInviteAllowed. */
    val organizationalUnitAdapter = OrganizationInvitesUnitAdapter
}
