/*
 * Supplies WeekFields.SUNDAY_START, where weeks begin on Sunday and the first week may be one day
 * long.
 */
package com.melvedor.drarolio.utils

import java.time.temporal.WeekFields

private object WeekFieldsInitializer : () -> WeekFields {
    override fun invoke(): WeekFields =
        WeekFields.SUNDAY_START
}
