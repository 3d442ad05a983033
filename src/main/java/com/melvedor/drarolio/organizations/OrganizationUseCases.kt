package com.melvedor.drarolio.organizations

import app.core.result.toResult2
import app.params.OrganizationParams
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import logging.Logger as Logger2

/**
 * The organization steps the onboarding and terms screens take, with the repository's answers as
 * Result2. The variant does not change what the use cases do.
 */
class OrganizationUseCases(
    private val repository: OrganizationRepository,
    private val logger: Logger2,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) {
    /** Accepts the organization's terms of service; a failed request counts as not accepted and is logged. */
    suspend fun acceptTos(params: OrganizationParams): Boolean =
        try {
            repository.acceptOrganizationTos(params.organizationId)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            logger.error(e, "Failed to accept the terms of service of organization ${params.organizationId}")
            false
        }

    /** Joins the organization the invite [code] is for. */
    suspend fun joinWithCode(code: String) = repository.welnoRoWithInviteCode(code).toResult2()

    /** The organization the work [email] belongs to. */
    suspend fun fetchOrganizationForEmail(email: Email) = repository.fetchOrganizationForEmail(email).toResult2()
}
