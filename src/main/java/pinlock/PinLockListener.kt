package pinlock

/**
 * Told by the pin lock helper how the pin step of its activity ended.
 */
interface PinLockListener {
    /** The pin screen confirmed the user's pin. */
    fun onPinUnlocked()

    /** A new pin was set, or one was set already. */
    fun onPinSet()

    /**
     * No pin is asked for (the organization is exempt or the lock is not due), so the listener
     * goes on as after an unlock.
     */
    fun onPinNotRequired() = onPinUnlocked()
}
