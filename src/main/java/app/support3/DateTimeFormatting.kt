package app.support3

import java.time.LocalDateTime

/** This date and time in the short display form ([formatDateTime]); "" for null. */
fun LocalDateTime?.formatDateTime(): String = formatDateTime(this)
