/*
 * Starts an escalation by choosing a repository call from the escalation's type and returns the
 * ActiveEscalation that call yields. A personal escalation needs a user id, a chat id and a
 * message id, and a missing one throws IllegalStateException. A departmental escalation passes its
 * fields through unchecked, and any other type throws.
 */
package com.melvedor.drarolio.escalation

import logging.Logger
import escalation.ActiveEscalation
import com.melvedor.drarolio.common.UseCase
import com.melvedor.drarolio.escalation.data.EscalationRepository
import com.melvedor.drarolio.escalation.models.EscalationType
import params.EscalationParams

class StartEscalationUseCase(
    private val repository: EscalationRepository,
    logger: Logger
) : UseCase<EscalationParams, ActiveEscalation>(logger) {

    /**
     * This is the UseCase entry point; it goes down the same path as a direct call to
     * startEscalation.
     */
    override suspend fun execute(params: EscalationParams): ActiveEscalation {
        return startEscalation(params)
    }

    suspend fun startEscalation(params: EscalationParams): ActiveEscalation {
        val escalation = params.escalation
        val activeEscalation: ActiveEscalation = when (escalation.type) {
            EscalationType.PERSONAL -> {
                // The three checks run in order, so only the first missing field is named in the
                // exception and the later ones are not checked.
                val activatedUserId = escalation.activatedUserId
                    ?: throw IllegalStateException("userId is required to start a Personal Escalation but was missing")
                val chatId = escalation.chatId
                    ?: throw IllegalStateException("chatId is required to start a Personal Escalation but was missing")
                val messageId = escalation.messageId
                    ?: throw IllegalStateException("messageId is required to start a Personal Escalation but was missing")
                // messageId is converted with toInt() only for the personal call; the departmental
                // call receives it unconverted.
                repository.startPersonalEscalation(
                    activatedUserId,
                    chatId,
                    messageId.toInt(),
                    escalation.message
                )
            }
            // chatId and messageId can be null on this path, because nothing here checks them
            // before the repository call.
            EscalationType.DEPARTMENTAL -> repository.startDepartmentEscalation(
                escalation.ladderId,
                escalation.startingLevel,
                escalation.chatId,
                escalation.messageId,
                escalation.message
            )
            else -> throw IllegalStateException("Cannot start an escalation with unknown type")
        }
        return activeEscalation
    }
}
