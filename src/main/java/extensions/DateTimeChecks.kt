package extensions

import app.support3.isDateTimeToday as isTodayExt
import app.support3.isYesterday as isYesterdayExt
import java.time.LocalDateTime

/** Whether [dateTime] falls on today's date. */
fun isDateTimeToday(dateTime: LocalDateTime): Boolean = dateTime.isTodayExt()

/** Whether [dateTime] falls on yesterday's date. */
fun isYesterday(dateTime: LocalDateTime): Boolean = dateTime.isYesterdayExt()
