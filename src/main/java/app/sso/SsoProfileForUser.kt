/*
 * SSO profile of a user: its ids, domain, optional vendor, nullable Auth0 id and owning
 * organization.
 */
package app.sso

import com.melvedor.drarolio.api.v2.public_.type.SSOVendor

data class SsoProfileForUser(
    val __typename: String,
    val id: Int,
    val auth0Id: String?,
    val domain: String,
    val ssoVendor: SSOVendor?,
    val organization: Organization,
)
