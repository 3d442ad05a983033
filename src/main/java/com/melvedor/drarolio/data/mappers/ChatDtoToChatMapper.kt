package com.melvedor.drarolio.data.mappers

/**
 * The chat mapper under the name the graph and the escalation mapper use.
 */
typealias ChatDtoToChatMapper = ChatDtoToChat
