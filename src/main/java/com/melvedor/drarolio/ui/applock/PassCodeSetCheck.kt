/*
 * Treats a PIN as set when the lock's stored keys include PASSCODE.
 */
package com.melvedor.drarolio.ui.applock

internal class PassCodeSetCheck(private val helper: PinLockHelper) {
    fun run(): Boolean {
        return this.helper.appLock.storedKeys.contains("PASSCODE")
    }
}
