package datetime

import kotlinx.datetime.LocalDate
import kotlinx.datetime.toKotlinLocalDate
import java.time.LocalDateTime

/** A wall-clock date and time, as seen in some zone. */
class DateTime(val value: LocalDateTime) {
    /** The calendar date part. */
    fun date(): LocalDate = value.toLocalDate().toKotlinLocalDate()
}
