package app.datetime

/** An instant (od.ExpiryDate, kotlinx-datetime's Instant); its constructor takes a java.time instant. */
typealias ExpiryDate = od.ExpiryDate
