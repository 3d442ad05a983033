package datetime

/**
 * An instant, as the schedule requests take it (kotlinx-datetime's Instant); its
 * constructor takes a java.time instant.
 */
typealias ExpiryDate = kotlinx.datetime.Instant
