package app.compat

import java.time.Clock
import java.time.Instant

/** The current moment of the system UTC clock (kotlinx-datetime's Clock.System.now() on the JVM). */
object Clocks {
    /** [what] names the value in the null check's message. */
    fun now(what: String): Instant = checkNotNull(Clock.systemUTC().instant()) { what }
}
