package datetime

/**
 * An instant, as the schedule requests take it (od.ExpiryDate, kotlinx-datetime's Instant); its
 * constructor takes a java.time instant.
 */
typealias ExpiryDate = od.ExpiryDate
