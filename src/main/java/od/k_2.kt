package od

/**
 * A unit of whole days, counted on the calendar of a zone.
 */
typealias k_2 = kotlinx.datetime.DateTimeUnit.DayBased
