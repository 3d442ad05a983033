/*
 * Lists the twelve months as schedule values with lowercase raw values, plus UNKNOWN__. The
 * companion gives the GraphQL enum type and the months without UNKNOWN__.
 */
package com.melvedor.drarolio.api.v1.auth.type

import com.apollographql.apollo3.api.EnumType


/**
 * Month of a department schedule.
 */
enum class ScheduleMonths(val rawValue: String) {
    january("january"),
    february("february"),
    march("march"),
    april("april"),
    may("may"),
    june("june"),
    july("july"),
    august("august"),
    september("september"),
    october("october"),
    november("november"),
    december("december"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The raw names are listed in calendar order, the same order knownValues returns, and
         * UNKNOWN__ is left out of both.
         */
        val type = EnumType("ScheduleMonths", listOf(
          "january", "february", "march", "april", "may", "june", "july", "august", "september",
          "october", "november", "december"
        ))

        /**
         * The months in calendar order, without UNKNOWN__.
         */
        fun knownValues(): Array<ScheduleMonths> = arrayOf(
            january, february, march, april, may, june, july, august, september, october,
            november, december
        )
    }
}
