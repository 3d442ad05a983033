/*
 * Checks the Play Core update service for app updates by collecting its update flow in the
 * activity's lifecycle scope and handing each result to a CollectorAdapter bound to this helper.
 * CollectorAdapter can reach the result launcher and the activity through launcher and context.
 * Non-fatal failures of the check are logged, so they do not crash the activity.
 */
package com.melvedor.drarolio.ui.common

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.e0_2
import androidx.lifecycle.lifecycleScope
import app.ui.base.CollectorAdapter
import app.callback.DispatchingCallback
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.ktx.requestUpdateFlow
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import app.errors.rethrowIfFatal

class InAppUpdateHelper @Inject constructor(val parentActivity : FragmentActivity, internal val logger : Logger2) {

    /**
     * Registered in the constructor because activity result registration must happen before the
     * activity is STARTED; creating this helper later throws.
     */
    private val  updateLauncher = parentActivity.registerForActivityResult(e0_2(6), DispatchingCallback(this, 2))

    /** The launcher of the update flow's intent sender, which CollectorAdapter starts an available update with. */
    internal val launcher get() = updateLauncher

    /** The activity the update manager is created for. */
    val context: FragmentActivity get() = parentActivity

    /**
     * Built on the first check without synchronisation; the only use shown runs in lifecycleScope
     * on the main thread.
     */
    private val appUpdateManager by lazy(LazyThreadSafetyMode.NONE) { AppUpdateManagerFactory.create(parentActivity) }

    enum class UpdateType {
        MAJOR,
        MINOR,
        PATCH,
        NONE;

        companion object {
            // Function to convert a string to an UpdateType, handling invalid strings
            fun fromString(value : String) : UpdateType? {
                // Locale.ROOT keeps the match independent of device locale: "minor" gives MINOR,
                // and an unknown name gives null.
                return try {
                    valueOf(value.uppercase(Locale.ROOT))
                } catch(e : IllegalArgumentException) {
                    null
                }
            }
        }
    }

    fun checkForAppUpdate() {
        parentActivity.lifecycleScope.launch {
            try {
                appUpdateManager.requestUpdateFlow()
                    .collect(CollectorAdapter(this@InAppUpdateHelper, 0))
            } catch(e : Throwable) {
                e.rethrowIfFatal()
                logger.error(e, "Failed to request app update")
            }
        }
    }

}
