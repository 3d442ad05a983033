package auth

import androidx.biometric.BiometricManager
import app.transport.runtime.IndexedListBindingBase

/**
 * androidx.biometric's BiometricManager over the pin screen's injector (its constructor is
 * package-private there, so the check goes through BiometricManager.from on the same context).
 */
class TaggedHolder(private val injector: IndexedListBindingBase) {
    /** BiometricManager.canAuthenticate for [authenticators]: 0 (BIOMETRIC_SUCCESS) when the device can authenticate. */
    fun canAuthenticate2(authenticators: Int): Int = BiometricManager.from(injector.context).canAuthenticate(authenticators)
}
