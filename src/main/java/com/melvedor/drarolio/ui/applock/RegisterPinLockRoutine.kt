/*
 * Checks whether a PIN is already stored. If so, it tells the listener; otherwise it launches
 * HCPinLockActivity with DEFAULT_TYPE through setPinResultLauncher.
 */
package com.melvedor.drarolio.ui.applock

import android.content.Intent
import kotlinx.coroutines.withContext
import logging.Logger as Logger2

internal class RegisterPinLockRoutine(private val helper: PinLockHelper) {
    suspend fun run() {
        val isPassCodeSet: Boolean = withContext(this.helper.coroutineScope) {
            PassCodeSetCheck(helper).run()
        }
        // Logs the check result through the helper's logger before branching.
        Logger2.log(this.helper.logger, "isPassCodeSet: " + isPassCodeSet)
        if (isPassCodeSet) {
            this.helper.listener?.onPinSet()
        } else {
            val intent: Intent = Intent(
                this.helper.activity,
                HCPinLockActivity::class.java,
            )
            intent.putExtra("type", HCPinLockActivity.DEFAULT_TYPE)
            this.helper.setPinResultLauncher.launch(intent)
        }
    }
}
