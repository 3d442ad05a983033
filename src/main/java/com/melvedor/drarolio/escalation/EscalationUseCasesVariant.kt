package com.melvedor.drarolio.escalation

import com.melvedor.drarolio.escalation.data.EscalationRepository
import logging.Logger

/**
 * The escalation use cases as the dependency graph builds them, with the number of the use case
 * it hands out (0 ends an escalation, 1 starts or reads one). Every use case is a member of
 * [EscalationUseCases], so the number selects nothing here.
 */
@Suppress("UNUSED_PARAMETER")
fun EscalationUseCases(repository: EscalationRepository, logger: Logger, variant: Int): EscalationUseCases =
    EscalationUseCases(repository, logger)
