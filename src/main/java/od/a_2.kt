package od

import kotlinx.datetime.Clock

/**
 * The system clock the models read the current instant from.
 */
object a_2 {

    /** The current instant of the system clock. */
    fun a(): u_2 = Clock.System.now()
}
