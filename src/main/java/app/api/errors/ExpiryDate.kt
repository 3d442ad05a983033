package app.api.errors

/** An instant (kotlinx-datetime's Instant), by the name the on-call adapter uses. */
typealias ExpiryDate = kotlinx.datetime.Instant
