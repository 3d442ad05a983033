package od

/**
 * The time-of-day type a role's start and end are declared with; roles compare it with the
 * time part of the current date-time.
 */
typealias D_2 = kotlinx.datetime.LocalTime
