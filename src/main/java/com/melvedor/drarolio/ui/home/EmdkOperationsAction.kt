package com.melvedor.drarolio.ui.home

import home.EmdkManager
import timber.log.Timber

/**
 * A null controller logs once per step, and start is still attempted after setup.
 */
object EmdkOperationsAction : (EmdkManager) -> Unit {
    override fun invoke(manager: EmdkManager) {
        manager.controller?.setUp() ?: run {
            Timber.w("EMDK is not available on this device. Cannot perform operation")
        }
        manager.controller?.start() ?: run {
            Timber.w("EMDK is not available on this device. Cannot perform operation")
        }
    }
}
