package datetime

import java.time.Instant

/** A point on the time line, independent of any zone. */
class Moment(val instant: Instant) {
    companion object
}
