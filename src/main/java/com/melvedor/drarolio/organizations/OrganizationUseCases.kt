package com.melvedor.drarolio.organizations

import app.errors.rethrowIfFatal
import app.params.OrganizationParams
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import logging.Logger

/**
 * The organization steps of the terms-of-service and onboarding screens: accepting an
 * organization's terms, finding the organization of a verified email and joining one with an
 * invite code. The graph builds one per screen binding; [kind] is the number of that binding
 * (0 terms of service, 1 and 2 the onboarding screens) and changes nothing in what it does.
 */
class OrganizationUseCases(
  private val repository: OrganizationRepository,
  private val logger: Logger,
  val kind: Int
) {
  /**
   * A failed request is logged and counts as not accepted, so the terms stay on screen.
   */
  suspend fun acceptTos(params: OrganizationParams): Boolean =
    try {
      repository.acceptOrganizationTos(params.organizationId)
    } catch (e: Throwable) {
      rethrowIfFatal(e)
      logger.error(e, "Failed to accept organization TOS")
      false
    }

  suspend fun fetchOrganizationForEmail(email: Email) = repository.fetchOrganizationForEmail(email)

  suspend fun joinWithCode(inviteCode: String) = repository.welnoRoWithInviteCode(inviteCode)
}
