package com.melvedor.drarolio.organizations

import app.api.model.UnknownError2
import app.core.result.EitherLeft
import app.core.result.toResult2
import app.errors.rethrowIfFatal
import app.params.InviteParams
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import com.melvedor.drarolio.organizations.data.toEither
import logging.Logger

/** Accepts the invite of the params; the answer is the id of the organization joined. */
class AcceptOrganizationInviteUseCase(
  private val repository: OrganizationRepository,
  private val logger: Logger
) {
  suspend operator fun invoke(params: InviteParams) =
    try {
      repository.api.acceptOrganizationInvite(params.inviteId).toEither()
        .map { invite -> OrganizationId(invite.organization.id) }
        .toResult2()
    } catch (e: Throwable) {
      // As with fetching the invites: fatal throwables propagate, any other failure is logged and
      // returned as EitherLeft.
      rethrowIfFatal(e)
      logger.error(e, "Failed to accept organization invite ${params.inviteId}")
      EitherLeft(UnknownError2(e.message ?: "Unknown error"))
    }
}
