package app.home.status

import android.content.Context
import com.symbol.emdk.EMDKManager
import com.symbol.emdk.EMDKResults
import com.symbol.emdk.ProfileManager
import logging.AppLog

/**
 * Requests the EMDK manager when created and calls onReady from onOpened once the instance and
 * profile manager are available.
 */
internal class EmdkController(
    context: Context,
    private val onReady: (EmdkController) -> Unit
) : EMDKManager.EMDKListener {

    private var emdkManager: EMDKManager? = null
    internal var profileManager: ProfileManager? = null

    init {
        // onReady is never called here, even on SUCCESS. Only onOpened calls it.
        val results = EMDKManager.getEMDKManager(context, this)
        val statusCode = results.statusCode
        if (statusCode == EMDKResults.STATUS_CODE.SUCCESS) {
            AppLog.d("EMDKManager initialization success")
        } else {
            AppLog.d("EMDKManager initialization failed")
        }
    }

    override fun onOpened(instance: EMDKManager) {
        emdkManager = instance
        // With as?, profileManager stays null if the returned feature is not a ProfileManager.
        profileManager = emdkManager?.getInstance(EMDKManager.FEATURE_TYPE.PROFILE) as? ProfileManager
        AppLog.d("EMDK has opened and will now be ready")
        onReady(this)
    }

    /** Applies the HC EMDK Doze Mode Usage Profile (the first of the profiles EmdkProfileApplier applies). */
    fun setUp() = applyProfile("HCEMDKDisableDozeModeProfile", "Doze Mode Usage Profile")

    /** Applies the HC EMDK Battery Optimization Profile (the second of the profiles EmdkProfileApplier applies). */
    fun start() = applyProfile("HCEMDKBatteryOptRemoveAppsProfile", "Battery Optimization Profile")

    /**
     * As EmdkProfileApplier: no result or a status other than CHECK_XML is a failure, and a
     * CHECK_XML status string with "characteristic-error" in it is an error.
     */
    private fun applyProfile(profileName: String, label: String) {
        val results = profileManager?.processProfile(profileName, ProfileManager.PROFILE_FLAG.SET, arrayOfNulls<String>(1))
        when {
            results == null || results.statusCode != EMDKResults.STATUS_CODE.CHECK_XML ->
                AppLog.w("Failed to apply HC EMDK $label")
            results.statusString.contains("characteristic-error") ->
                AppLog.e("Error occurred while applying $label", Exception(results.statusString))
            else -> AppLog.i("HC EMDK $label Successfully Applied...")
        }
    }

    /** Releases the EMDK manager, as when the EMDK closes. */
    fun release() = onClosed()

    override fun onClosed() {
        // Cleared before the manager is released so no reference to it outlives the release.
        profileManager = null
        emdkManager?.release()
        emdkManager = null
    }
}
