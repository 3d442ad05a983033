package od

import java.time.ZoneId

/**
 * A time zone as the models and conversions hold it: the zone id dates are placed in.
 */
class F_2(@JvmField val a: ZoneId) {

    override fun equals(other: Any?): Boolean = other is F_2 && a == other.a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = a.toString()

    companion object {
        /** The device's current default zone, read at each call. */
        fun a(): F_2 = F_2(ZoneId.systemDefault())
    }
}
