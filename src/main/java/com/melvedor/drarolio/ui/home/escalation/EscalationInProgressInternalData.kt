package com.melvedor.drarolio.ui.home.escalation

import escalation.ActiveEscalation

/**
 * An escalation still running, as the active-escalation list shows it.
 */
typealias EscalationInProgressInternalData = ActiveEscalation
