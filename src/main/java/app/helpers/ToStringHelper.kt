package app.helpers

import app.compat.Clocks
import java.time.Instant
import java.util.UUID

/** The current moment, as CalendarAdapter reads it (app.compat.Clocks). */
object ToStringHelper {
    fun currentInstant(what: String): Instant = Clocks.now(what)

    /** A new random id (UUID.randomUUID().toString()), as ProfileAddressFlowCollector gives the SMS row it adds beside a phone. */
    fun createId(what: String): String = UUID.randomUUID().toString()
}
