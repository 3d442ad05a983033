/*
 * Applies two named EMDK profiles one after the other through the controller carried by the proxy
 * argument, and logs the outcome of each. The argument is typed Any to fit Function1 and is cast
 * to EMDKProxy, so any other type throws ClassCastException. Both profiles are processed with the
 * SET flag and a one-element null array and judged the same way: a null result logs a warning,
 * CHECK_XML is judged by its status string, and any other status code logs a warning. With no
 * controller, each step only logs a debug message.
 */
package app.flow.mapping

import app.home.status.EMDKProxy
import app.log.AppLog
import com.symbol.emdk.EMDKResults
import com.symbol.emdk.ProfileManager

/**
 * Applies the HC EMDK profiles through an [EMDKProxy].
 */
object EmdkProfileApplier : Function1<Any, Unit> {
    override fun invoke(proxy: Any) {
        proxy as EMDKProxy
        val emdkController = proxy.emdkController
        // Apply Doze Mode Usage Profile
        if (emdkController != null) {
            // processProfile runs only when profileManager is non-null; otherwise results stays
            // null and lands in the warning branch.
            val results: EMDKResults? = emdkController.profileManager
                ?.processProfile(
                    "HCEMDKDisableDozeModeProfile",
                    ProfileManager.PROFILE_FLAG.SET,
                    arrayOfNulls<String>(1)
                )
            when {
                results == null -> AppLog.w("Failed to apply HC EMDK Doze Mode Usage Profile")

                // Under CHECK_XML, a status string containing "characteristic-error" is logged as
                // an error with the string wrapped in an Exception, and any other string is logged
                // as success.
                results.statusCode == EMDKResults.STATUS_CODE.CHECK_XML -> {
                    val statusString = results.statusString
                    if (statusString.contains("characteristic-error")) {
                        AppLog.e(
                            "Error occurred while applying Doze Mode Usage Profile",
                            Exception(statusString)
                        )
                    } else {
                        AppLog.i("HC EMDK Doze Mode Usage Profile Successfully Applied...")
                    }
                }

                else -> {
                    AppLog.w("Failed to apply HC EMDK Doze Mode Usage Profile")
                }
            }
        } else {
            AppLog.d("EMDK is not available on this device. Cannot perform operation")
        }

        // Apply Disable Battery Optimization Profile
        if (emdkController != null) {
            // Runs whatever the first profile's outcome was, so a failed doze profile does not
            // stop this one.
            val backgndApp: EMDKResults? = emdkController.profileManager
                ?.processProfile(
                    "HCEMDKBatteryOptRemoveAppsProfile",
                    ProfileManager.PROFILE_FLAG.SET,
                    arrayOfNulls<String>(1)
                )

            when {
                backgndApp == null -> AppLog.w("Failed to apply HC EMDK Battery Optimization Profile")

                backgndApp.statusCode == EMDKResults.STATUS_CODE.CHECK_XML -> {
                    val statusString = backgndApp.statusString
                    if (statusString.contains("characteristic-error")) {
                        AppLog.e(
                            "Error occurred while applying Battery Optimization Profile settings",
                            Exception(statusString)
                        )
                    } else {
                        AppLog.i("HC EMDK Battery Optimization Profile Successfully Applied...")
                    }
                }

                else -> {
                    AppLog.w("Failed to apply HC EMDK Battery Optimization Profile")
                }
            }
        } else {
            AppLog.d("EMDK is not available on this device. Cannot perform operation")
        }
    }
}
