package od

/**
 * The date-time type the task and note models are declared with.
 */
typealias B_2 = kotlinx.datetime.LocalDateTime
