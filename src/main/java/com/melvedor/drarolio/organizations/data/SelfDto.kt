package com.melvedor.drarolio.organizations.data

/**
 * What the organization calls return about the signed-in user ("self"): organizations and the
 * invites to them.
 */
object SelfDto {

    /** An organization as its OrganizationFields describe it. */
    data class Organization(
        val id: Int,
        val name: String,
        val image: String?,
        val termsOfServiceUrl: String?,
        val privacyPolicyUrl: String?,
    ) {
        /** Whether the user has accepted the organization's terms of service. */
        data class TosStatus(val accepted: Boolean)
    }

    /**
     * An organization the user was invited to, joined or created; [inviteId] and [status] are
     * set only when the result came from an invite.
     */
    data class OrganizationInvite(
        val organization: Organization,
        val inviteId: Int? = null,
        val status: String? = null,
    )
}
