package datetime

import java.time.LocalTime

/** A wall-clock time without a date. */
class TimeOfDay(val value: LocalTime)
