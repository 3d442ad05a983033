package datetime

import java.time.Instant

/** The moment [millis] milliseconds after 1970-01-01T00:00Z. */
fun Moment.Companion.fromEpochMillis(millis: Long): Moment = Moment(Instant.ofEpochMilli(millis))
