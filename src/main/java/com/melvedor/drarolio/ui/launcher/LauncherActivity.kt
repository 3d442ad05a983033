/*
 * Entry screen that checks Google Play services, then collects the view model's launch destination
 * and hands each value to LauncherDestinationCollector, which calls back into this activity's
 * public members. The home path goes through checkPinLock; when the pin helper reports an unlock
 * or a newly set pin, the activity starts HomeActivity with its own intent's extras and finishes.
 * Update reminders come back through reminderLauncher, and both a cancelled reminder and an app
 * lock without a passcode end at the dialog whose OK button finishes this activity.
 */
package com.melvedor.drarolio.ui.launcher

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import app.callback.DispatchingCallback
import app.callback.HiltAppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.maintenance.ui.MaintenancePageActivity
import com.melvedor.drarolio.session.SessionService
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.applock.PinLockHelper
import com.melvedor.drarolio.utils.extensions.collectWhenStarted
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger
import pinlock.PinLockListener
import util.CursorUtil

@AndroidEntryPoint
class LauncherActivity : HiltAppCompatActivity(), PinLockListener {
    @Inject internal lateinit var logger: Logger
    @Inject lateinit var pinLockHelper: PinLockHelper

    @Inject lateinit var sessionManager: SessionService

    val viewModel: LauncherViewModel by viewModels()

    val tag = "LauncherActivity"
    /**
     * Registered as a property initializer, before the activity starts, as the result API
     * requires. A cancelled reminder shows the dialog, whose OK button finishes this activity;
     * "Remind me later" returns its final destination, which the launcher goes on to.
     */
    val reminderLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            StartActivityForResult()
        ) { result ->
            Logger.debug(logger, "[$tag]->onCreate: result: ${result.resultCode}")
            if (result.resultCode == Activity.RESULT_CANCELED) {
                showDialog()
            } else {
                DispatchingCallback(this, 0).onActivityResult(result)
            }
        }

    /**
     * Copies the extras of the current intent, which onNewIntent keeps up to date, into the home
     * intent, then finishes so back does not return to the launcher.
     */
    override fun onPinUnlocked() {
        Logger.info(logger, "PassCode Unlocked")
        val intentToParse = Intent(this, HomeActivity::class.java)
        intentToParse.putExtras(this.intent)
        startActivity(intentToParse)
        finish()
    }

    /**
     * Same hand-off to home as after an unlock, reached once a new pin has been set.
     */
    override fun onPinSet() {
        Logger.info(logger, "PassCode set")
        val intentToParse = Intent(this, HomeActivity::class.java)
        intentToParse.putExtras(this.intent)
        startActivity(intentToParse)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without Play services the activity finishes before collecting any destination; a
        // resolvable error also gets the library's error dialog, an unresolvable one only the
        // toast.
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                val dialog = googleApiAvailability.getErrorDialog(this, resultCode, 9000)
                dialog?.show()
            }
            Logger.error(logger, "This device is not supported")
            CursorUtil.showToast(this, "This device is not supported")
            finish()
            return
        }
        // Collection starts only once the services check passes, and each emitted destination goes
        // to the collector.
        viewModel.launchDestination.collectWhenStarted(this, LauncherDestinationCollector(this))
    }

    override fun onDestroy() {
        Logger.debug(logger, "[$tag]->onDestroy: onDestroy")
        // Clears the helper's listener so no pin callback reaches this activity once it is
        // destroyed.
        pinLockHelper.listener = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so the pin callbacks forward the newest extras.
        setIntent(intent)
        Logger.debug(logger, "[$tag]->onNewIntent: $intent")
    }

    fun openMaintenancePage(deepLink: Uri) {
        // The flag is set before the maintenance screen starts, and the deep link travels as the
        // intent data.
        MaintenancePageActivity.isActive.set(true)
        startActivity(
            Intent(
                this,
                MaintenancePageActivity::class.java,
            ).apply {
                data = deepLink
            },
        )
        finish()
    }

    private fun showDialog() {
        MaterialDialog(this).show {
            // Ties the dialog to this activity's lifecycle; its one button finishes the activity
            // without starting any other screen.
            lifecycleOwner(this@LauncherActivity)
            title(R.string.common_attention)
            message(R.string.common_app_montarization)
            positiveButton(R.string.common_ok_action_capital_case) { finish() }
        }
    }

    fun checkPinLock() {
        val appLock = pinLockHelper.appLock

        val types = appLock.types
        // Only a passcode entry in the app-lock types leads to the pin screen; any other set of
        // types, an empty one included, ends at the dialog.
        val needPinLock = types.contains("PASSCODE")
        // Null while no organization id has been stored yet, since the view model's state starts
        // at null.
        val organizationId = viewModel.organizationId.value?.let(::OrganizationId)
        if (needPinLock) {
            pinLockHelper.showPinLockIfNotExempt(organizationId)
        } else {
            showDialog()
        }
    }
}
