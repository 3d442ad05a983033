package daos

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * How the chat DAOs store date-times: UTC ISO local date-time text, read back in the device's
 * zone. The auth database's user table stores its dates the same way.
 */
internal object ChatColumnConverters {

    fun toTimestamp(dateTime: LocalDateTime): String =
        dateTime.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
            .toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    fun fromTimestamp(value: String): LocalDateTime =
        LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME).atZone(ZoneOffset.UTC)
            .withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
}
