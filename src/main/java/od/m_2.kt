package od

/**
 * A unit of whole months, counted on the calendar of a zone.
 */
typealias m_2 = kotlinx.datetime.DateTimeUnit.MonthBased
