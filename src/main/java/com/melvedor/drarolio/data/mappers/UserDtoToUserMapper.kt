package com.melvedor.drarolio.data.mappers

/**
 * The user mapper under the name the graph and the escalation mapper use.
 */
typealias UserDtoToUserMapper = UserDtoToUser
