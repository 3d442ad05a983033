package applock

import com.github.omadahealth.lollipin.lib.managers.LockManager

/**
 * The stored state of the app's PIN lock: whether it is on, and the PIN with its settings.
 */
class AppLockDataStore(private val lockManager: LockManager<*>) {
    /** Removes the stored PIN and every lock setting. */
    fun clear() {
        lockManager.appLock?.disableAndRemoveConfiguration()
    }

    /** Turns the lock on or off, keeping the stored PIN; with no lock set up nothing changes. */
    fun setPinLockEnabled(isPinLockEnabled: Boolean) {
        val appLock = lockManager.appLock ?: return
        if (isPinLockEnabled) appLock.enable() else appLock.disable()
    }
}
