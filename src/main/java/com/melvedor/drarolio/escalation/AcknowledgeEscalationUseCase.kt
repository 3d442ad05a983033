/*
 * Acknowledges an escalation by passing the param's id to the repository and returning the outcome
 * as an ApiResult with no payload.
 */
package com.melvedor.drarolio.escalation

import com.melvedor.drarolio.escalation.data.EscalationRepository
import logging.Logger
import params.AcknowledgeEscalationParam
import app.result.ApiResult as HypercareResult
import com.melvedor.drarolio.chat.message.onFailure
import com.melvedor.drarolio.chat.message.suspendCatching as runCatchingCancellable

/**
 * UseCase for acknowledging an escalation.
 */
class AcknowledgeEscalationUseCase(
    private val escalationRepository: EscalationRepository,
    private val logger: Logger,
) {
    /**
     * Exceptions from the repository come back as a failed result and are logged at debug level,
     * instead of being thrown to the caller.
     */
    suspend operator fun invoke(param: AcknowledgeEscalationParam): HypercareResult<Unit> = runCatchingCancellable<Unit> {
        escalationRepository.acknowledgeEscalation(param.id)
    }.onFailure { logger.d(it, "Failed to acknowledge escalation") }
}
