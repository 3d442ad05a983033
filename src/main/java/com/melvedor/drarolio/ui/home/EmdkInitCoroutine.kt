/*
 * Creates an EmdkInitializer wired to EmdkOperationsAction and stores it on the activity's
 * emdkManager; any failure, including NoClassDefFoundError, is only logged and leaves emdkManager
 * unchanged.
 */
package com.melvedor.drarolio.ui.home

import app.home.status.EmdkInitializer
import timber.log.Timber

internal class EmdkInitCoroutine(
    private val activity: MainActivity
) {
    operator fun invoke() {
        try {
            activity.emdkManager = EmdkInitializer(activity, EmdkOperationsAction)
        } catch (e: NoClassDefFoundError) {
            // App not run on the Zebra/TC device
            Timber.e(e)
        } catch (e: Exception) {
            Timber.e(e, "Something went wrong")
        }
    }
}
