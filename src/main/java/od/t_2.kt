package od

import kotlinx.datetime.Instant

/**
 * Parsing of the instants the server sends as ISO-8601 strings.
 */
object t_2 {

    /** Parses [isoString] (e.g. "2024-05-01T10:15:30Z"); a malformed string throws. */
    fun c(companion: Instant.Companion, isoString: String): u_2 = companion.parse(isoString)
}
