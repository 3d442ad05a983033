package od

/**
 * The unit a duration between two instants is counted in.
 */
typealias p_2 = kotlinx.datetime.DateTimeUnit
