/*
 * Creates an EmdkController when constructed and keeps it, or keeps null when the EMDK classes are
 * missing; the controller's onOpened later calls the ready callback built from initializer and
 * this.
 */
package app.home.status

import android.content.Context
import com.melvedor.drarolio.ui.home.EMDKProxy1
import logging.AppLog

/**
 * Initializes the EMDK on devices that provide it.
 */
class EmdkInitializer(context: Context, initializer: (EmdkInitializer) -> Unit = {}) {

    internal val emdkController: EmdkController?

    init {
        emdkController = try {
            EmdkController(
                context = context,
                onReady = EMDKProxy1(initializer, this)
            )
        } catch (error: NoClassDefFoundError) {
            AppLog.e("EMDK is not available on this device", error)

            null
        }
    }
}
