/*
 * Declines an invite through the repository's API and turns the KotlinResult into a Result2. On
 * success the result carries the server's declined flag. On failure the error is logged with the
 * invite id and returned as EitherLeft.
 */
package com.melvedor.drarolio.organizations

import app.api.model.UnknownError2
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import app.params.InviteIdParams
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import logging.Logger
import outcomes.KotlinResult

/** Declines the invite of the params; the answer is the server's declined flag. */
class DeclineOrganizationInviteUseCase(
  private val repository: OrganizationRepository,
  private val logger: Logger
) {
  suspend operator fun invoke(params: InviteIdParams): Result2<UnknownError2, Boolean> =
    when (val result = repository.api.declineOrganizationInvite(params.inviteId)) {
      is KotlinResult.Success -> EitherRight(result.value)
      is KotlinResult.Failure -> {
        logger.error(result.error, "Failed to decline organization invite ${params.inviteId}")
        // An error with a null message becomes "Unknown error", so the left value always holds
        // text.
        EitherLeft(UnknownError2(result.error.message ?: "Unknown error"))
      }
    }
}
