package com.melvedor.drarolio.locating.data

import kotlinx.datetime.TimeZone

/** A schedule of shifts, read in [timeZone]: a shift's start instant falls on a date of that zone's calendar. */
data class ShiftSchedule(val timeZone: TimeZone)
