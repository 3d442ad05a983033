package app.datetime

/** An instant (kotlinx-datetime's Instant); its constructor takes a java.time instant. */
typealias ExpiryDate = kotlinx.datetime.Instant
