package app.enummap

import fragments.AddressFields

// The results the response mapper hands on, under the names it reads them by.

/** The createUser answer: the created user's UserDTO or the refusal in its place (toAccountResult). */
typealias MemberDTO = Any

/**
 * A user's SSO profile as the sign-in reads it: the Auth0 connection, the profile's id, its
 * organization's id, the sign-in domain and the SSO vendor's raw value (null when none is set).
 */
data class OrganizationBaseSelections(
    val auth0Id: String?,
    val id: Int,
    val organizationId: Int,
    val domain: String,
    val ssoVendor: String?,
)

// A masked address's fields in the order AddressDTO takes them (id, address, type, visibility).

internal val AddressFields.street get() = id

internal val AddressFields.city get() = address

internal val AddressFields.state get() = type

internal val AddressFields.zip get() = access
