package com.melvedor.drarolio.data.mappers

/**
 * The escalation mapper under the name the graph and EscalationRepository use.
 */
typealias ActiveEscalationDtoMapper = ActiveEscalationDtoToActiveEscalation
