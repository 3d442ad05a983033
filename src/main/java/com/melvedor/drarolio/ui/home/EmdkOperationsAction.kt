/*
 * Callback given to EmdkInitializer that sets up and then starts its controller; when controller
 * is null, each of the two steps logs a warning instead.
 */
package com.melvedor.drarolio.ui.home

import app.home.status.EmdkInitializer
import timber.log.Timber

object EmdkOperationsAction : (EmdkInitializer) -> Unit {
    override fun invoke(manager: EmdkInitializer) {
        manager.controller?.setUp() ?: run {
            Timber.w("EMDK is not available on this device. Cannot perform operation")
        }
        manager.controller?.start() ?: run {
            Timber.w("EMDK is not available on this device. Cannot perform operation")
        }
    }
}
