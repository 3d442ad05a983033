package datetime

import java.time.LocalDate

/** A calendar date. */
class Date2(val value: LocalDate)
