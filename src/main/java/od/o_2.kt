package od

/**
 * A unit of fixed length (nanoseconds up to hours), counted on the time line.
 */
typealias o_2 = kotlinx.datetime.DateTimeUnit.TimeBased
