package datetime

import java.time.ZoneId

/** Factories for [Zone]. */
object Zones {
    /** The device's current default zone. */
    fun systemDefault(): Zone = Zone(ZoneId.systemDefault())
}
