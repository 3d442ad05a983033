package app.api.errors

/** An instant (kotlinx-datetime's Instant, as od.ExpiryDate), by the name the on-call adapter uses. */
typealias ExpiryDate = od.ExpiryDate
