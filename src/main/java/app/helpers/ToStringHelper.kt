package app.helpers

import app.compat.Clocks
import java.time.Instant

/** The current moment, as CalendarAdapter reads it (app.compat.Clocks). */
object ToStringHelper {
    fun currentInstant(what: String): Instant = Clocks.now(what)
}
