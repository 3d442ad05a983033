package time

import java.time.Duration
import java.time.Instant

/**
 * The moment an app version stops being accepted.
 */
data class ExpiryDate(val instant: Instant) {
    /** True once [now] has reached the expiry moment. */
    fun isExpired(now: Instant = Instant.now()): Boolean = !now.isBefore(instant)

    /** Whole days left from [now] until the expiry moment; 0 on its last day, negative once past. */
    fun daysUntil(now: Instant = Instant.now()): Int = Duration.between(now, instant).toDays().toInt()

    companion object {
        /** Taken when no expiry date is configured: the version counts as expired already. */
        val DEFAULT = ExpiryDate(Instant.EPOCH)
    }
}
