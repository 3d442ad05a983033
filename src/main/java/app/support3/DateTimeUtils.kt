/*
 * Converts, compares and formats java.time values against the device clock and the default time
 * zone. Null input to the formatters gives an empty string, and failed parses give null or None.
 * Each formatter sits in a lazy holder and is built on first use. The localized formatters follow
 * the JVM default locale unless withAppLocale rebases them. The today and yesterday checks read
 * the date through today(), and isWithin reads the current time through currentDateTime().
 */
package app.support3

import androidx.core.os.LocaleListCompat
import arrow.core.Either
import arrow.core.Option
import android.app.Application as MelveDor
import logging.AppLog
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit

/**
 * Short localized time style, used by formatTime.
 */
@JvmField
val displayFormatter = lazy { DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT) }

@JvmField
val dateFormatter = lazy { DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM) }

/**
 * The 'Z' is a literal suffix, so output is only correct for values already shifted to UTC, as
 * formatUtc does.
 */
private val utcFormatter = lazy { DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'") }

private val isoFormatter = lazy { DateTimeFormatter.ofPattern("yyyy-MM-dd") }

public fun durationSince(epochMillis: Long): Duration {
    // The result is negative when epochMillis lies in the future; with now at 10_000 and
    // epochMillis at 4_000 it is six seconds.
    val now = Instant.now(Clock.systemDefaultZone())
    return Duration.ofMillis(now.toEpochMilli() - epochMillis)
}

/**
 * A new medium-date, short-time formatter is built on each call, and a null time yields "".
 */
public fun formatDateTime(time: LocalDateTime?): String =
    time?.let { DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).format(it) }.orEmpty()

public fun formatTime(time: LocalTime?): String =
    time?.let { displayFormatter.value.format(it) }.orEmpty()

public fun LocalDate.isSameDay(other: LocalDate): Boolean = isEqual(other)

public fun LocalDate.isToday(): Boolean {
    val today = today()
    // Year plus day-of-year identifies one calendar date, so this matches full date equality.
    return today.year == year && today.dayOfYear == dayOfYear
}

public fun LocalDateTime.isDateTimeToday(): Boolean = toLocalDate().isToday()

public fun isWithin(time: LocalDateTime, amount: Long, unit: ChronoUnit): Boolean {
    // The absolute value counts past and future alike: with amount 3 and HOURS, a time two hours
    // ago or two hours ahead is within. Duration.of throws for units of estimated length such as
    // MONTHS.
    val diff = Duration.between(currentDateTime(), time)
    return diff.abs() <= Duration.of(amount, unit)
}

public fun LocalDateTime.isYesterday(): Boolean {
    val target = toLocalDate()
    // minusDays rolls over year boundaries, so on the first day of a year this targets the last
    // day of the previous year.
    val yesterday = today().minusDays(1)
    return yesterday.year == target.year && yesterday.dayOfYear == target.dayOfYear
}

public fun currentDateTime(): LocalDateTime = LocalDateTime.now()

public fun LocalDateTime.asEpochMillis(): Long {
    // The value is read in the current default zone, so the same LocalDateTime gives different
    // millis in different zones.
    val zoneId = ZoneId.systemDefault()
    return atZone(zoneId).toInstant().toEpochMilli()
}

/**
 * The value is read as device-local time, then shifted to UTC: 2024-05-01 14:30 in a UTC+2 zone
 * gives "2024-05-01T12:30:00Z".
 */
public fun LocalDateTime.formatUtc(): String {
    val zoneId = ZoneId.systemDefault()
    val zonedTime = atZone(zoneId)
    return zonedTime.withZoneSameInstant(ZoneOffset.UTC).format(utcFormatter.value)
}

/**
 * Parses a [String] to a [LocalDate] object using the specified [formatter].
 * In case of parsing errors returns `null`.
 */
public fun String.parseDate(formatter: DateTimeFormatter): LocalDate? = runCatching {
    LocalDate.parse(this, formatter)
}.onFailure { error ->
    AppLog.d(error)
}.getOrNull()

public fun String.parseTime(): Option<LocalTime> = Either.catch {
    // Input is an ISO local time read as UTC; with a current offset of +02:00, "12:30" becomes
    // 14:30. The offset used is the one in effect now. Any parse failure caught by Either.catch
    // becomes None.
    val utc = LocalTime.parse(this).atOffset(ZoneOffset.UTC)
    utc.withOffsetSameInstant(ZonedDateTime.now().offset).toLocalTime()
}.getOrNone()

public fun today(): LocalDate = LocalDate.now()

public fun DateTimeFormatter.withAppLocale(app: MelveDor): DateTimeFormatter {
    val config = app.resources.configuration
    val locales = config.getLocales()
    return when {
        // An empty locale list leaves the formatter unchanged; otherwise the first,
        // highest-priority app locale is applied.
        LocaleListCompat.wrap(locales).isEmpty -> this
        else -> withLocale(locales[0])
    }
}
