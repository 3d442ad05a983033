package com.melvedor.drarolio.ui

import android.content.Context
import android.os.PowerManager

/**
 * The application context together with the system PowerManager, for the battery-optimization
 * checks of the home screen.
 */
class PowerManagerWrapper(val app: Context, val powerManager: PowerManager) {
    /**
     * The same application context, read where the package name for the settings request is built.
     */
    val context: Context
        get() = app
}
