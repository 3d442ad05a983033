/*
 * Builds the EMDK initializer on the IO dispatcher and stores it in the activity's emdkHelper,
 * logging a warning instead of failing.
 */
package com.melvedor.drarolio.ui

import app.home.status.EmdkInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.logWarning

internal suspend fun HomeActivity.setupEMDKProxyForZebraDevices() {
    withContext(Dispatchers.IO) {
        try {
            emdkHelper = EmdkInitializer(this@setupEMDKProxyForZebraDevices)
        } catch (e: NoClassDefFoundError) {
            logger.logWarning(e, "EMDK is not available on this device")
        } catch (e: Exception) {
            logger.logWarning(e, "Something went wrong")
        }
    }
}
