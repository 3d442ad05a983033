package com.melvedor.drarolio.escalation

import com.melvedor.drarolio.escalation.data.EscalationRepository
import logging.Logger
import params.AcknowledgeEscalationParam
import result.HypercareResult
import result.onFailure
import result.runCatchingCancellable

/**
 * UseCase for acknowledging an escalation.
 */
class AcknowledgeEscalationUseCase(
    private val escalationRepository: EscalationRepository,
    private val logger: Logger,
) {
    /**
     * Repository failures come back as a failed HypercareResult and are logged here, so callers
     * decide how to react.
     */
    suspend operator fun invoke(param: AcknowledgeEscalationParam): HypercareResult<Unit> = runCatchingCancellable {
        escalationRepository.acknowledgeEscalation(param.id)
    }.onFailure { logger.d(it, "Failed to acknowledge escalation") }
}
