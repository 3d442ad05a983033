package datetime

import java.time.ZoneId

/** A time zone, backed by its [ZoneId]. */
class Zone(val zoneId: ZoneId)
