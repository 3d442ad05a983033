package com.melvedor.drarolio.ui.applock

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.github.omadahealth.lollipin.lib.managers.AppLock
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.organizations.OrganizationService
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import pinlock.PinLockListener

/**
 * Per-activity pin lock step: sets a pin after sign-up or asks for it before an activity goes on,
 * and reports the outcome to [listener]. Built with the activity component, so the result
 * launchers are registered while the activity is being created, as the result API requires.
 */
class PinLockHelper @Inject constructor(
    val activity: ComponentActivity,
    val appLock: AppLock,
    val organizationService: OrganizationService,
    val logger: Logger,
) {
    /** The activity itself when it listens; activities clear it in onDestroy. */
    var listener: PinLockListener? = activity as? PinLockListener

    /** Lock state lives in SharedPreferences, so it is read off the main thread. */
    val coroutineScope: CoroutineContext = Dispatchers.IO

    /** Only a confirmed new pin is reported; a cancelled pin screen reports nothing. */
    val setPinResultLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) listener?.onPinSet()
        }

    /** Only a confirmed pin unlocks; a cancelled pin screen reports nothing. */
    val verifyPinResultLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) listener?.onPinUnlocked()
        }

    /** Opens the set-pin screen unless a passcode is stored already. */
    fun registerPinLock() {
        activity.lifecycleScope.launch { RegisterPinLockRoutine(this@PinLockHelper).run() }
    }

    /** Asks for the pin when the lock is due and [organizationId] is not exempt from it. */
    fun showPinLockIfNotExempt(organizationId: OrganizationId?) {
        activity.lifecycleScope.launch { PinLockOrganizationsRoutine(this@PinLockHelper, organizationId).run() }
    }

    /**
     * [PinLockListener] under the names the home and login screens implement: a pin set is
     * onPassCodeSet, a pin unlock onPassCodeUnlocked.
     */
    interface Listener : PinLockListener {
        fun onPassCodeSet()

        fun onPassCodeUnlocked()

        override fun onPinSet() = onPassCodeSet()

        override fun onPinUnlocked() = onPassCodeUnlocked()
    }
}
