package com.melvedor.drarolio.escalation

import logging.Logger
import escalation.ActiveEscalation
import app.util.throwIfFatal
import com.melvedor.drarolio.escalation.data.EscalationRepository

class FetchActiveEscalationsUseCase(private val repository: EscalationRepository, private val logger: Logger) {
    /** The same as [fetchActiveEscalations], so the use case can be called like a function. */
    suspend operator fun invoke(): List<ActiveEscalation> = fetchActiveEscalations()

    suspend fun fetchActiveEscalations(): List<ActiveEscalation> {
        return try {
            repository.fetchActiveEscalations()
        } catch (t: Throwable) {
            throwIfFatal(t)
            logger.logError(t)
            // A failure is logged and yields an empty list, which callers cannot tell apart from
            // having no active escalations.
            emptyList()
        }
    }
}
