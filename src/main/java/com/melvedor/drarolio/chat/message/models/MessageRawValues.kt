package com.melvedor.drarolio.chat.message.models

/** The priority whose raw value is [rawValue]; unmatched strings give [MessagePriority.UNKNOWN__]. */
fun MessagePriority.Companion.fromRawValue(rawValue: String): MessagePriority = safeValueOf(rawValue)

/** The type whose raw value is [rawValue]; unmatched strings give [MessageType.UNKNOWN_]. */
fun MessageType.Companion.parse(rawValue: String): MessageType = safeValueOf(rawValue)
