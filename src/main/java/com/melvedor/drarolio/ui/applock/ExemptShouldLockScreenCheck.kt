/*
 * Asks the app lock whether the helper's activity should be locked.
 */
package com.melvedor.drarolio.ui.applock

internal class ExemptShouldLockScreenCheck(private val helper: PinLockHelper) {
    fun run(): Boolean {
        return this.helper.appLock.shouldLockScreen(this.helper.activity)
    }
}
