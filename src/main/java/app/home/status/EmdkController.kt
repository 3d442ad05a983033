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

    /** Releases the EMDK manager, as when the EMDK closes. */
    fun release() = onClosed()

    override fun onClosed() {
        // Cleared before the manager is released so no reference to it outlives the release.
        profileManager = null
        emdkManager?.release()
        emdkManager = null
    }
}
