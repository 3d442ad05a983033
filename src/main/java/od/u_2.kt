package od

/**
 * The instant type the task transfer objects are declared with.
 */
typealias u_2 = kotlinx.datetime.Instant
