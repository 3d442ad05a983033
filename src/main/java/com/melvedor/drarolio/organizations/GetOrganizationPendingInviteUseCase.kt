/*
 * Fetches the user's pending organization invite as a result, turning any caught exception that is
 * not rethrown into a logged unknown-error failure.
 */
package com.melvedor.drarolio.organizations

import com.melvedor.drarolio.organizations.data.OrganizationRepository
import app.core.result.EitherLeft
import app.core.result.toResult2
import app.api.model.UnknownError2
import logging.Logger
import app.errors.rethrowIfFatal

class GetOrganizationPendingInviteUseCase(
  private val repository: OrganizationRepository,
  private val logger: Logger
) {
  suspend operator fun invoke() =
    try {
      repository.fetchOrganizationInviteForUser().toResult2()
    } catch (e: Throwable) {
      rethrowIfFatal(e)
      logger.error(e, "Failed to fetch organization invite for user")
      // A null exception message becomes the fixed text "Unknown error".
      EitherLeft(UnknownError2(e.message ?: "Unknown error"))
    }
}
