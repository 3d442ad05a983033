@file:JvmName("PeriodAliasKt")

package od

/**
 * A period of months, days and time that an instant is moved by.
 */
typealias e_2 = kotlinx.datetime.DateTimePeriod
