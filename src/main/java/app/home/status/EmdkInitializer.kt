package app.home.status

import android.content.Context
import logging.AppLog

/**
 * Initializes the EMDK on devices that provide it.
 */
internal class EmdkInitializer(context: Context) {

    internal val emdkController: EmdkController?

    init {
        // Where the EMDK library is absent, loading EmdkController throws NoClassDefFoundError. It
        // is caught and the controller stays null.
        emdkController = try {
            EmdkController(
                context = context,
                onReady = { }
            )
        } catch (error: NoClassDefFoundError) {
            AppLog.e("EMDK is not available on this device", error)

            null
        }
    }
}
