package K6

import android.webkit.WebChromeClient

import com.melvedor.drarolio.maintenance.ui.MaintenancePageActivity

/**
 * Chrome client of the maintenance page's web view: it logs the page's console messages under the
 * given tag.
 */
class MaintenanceWebChromeClient(
    private val activity: MaintenancePageActivity,
    private val tag: Int,
) : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: android.webkit.ConsoleMessage?): Boolean {
        consoleMessage ?: return false
        activity.logger.log("[Maintenance $tag] ${consoleMessage.messageLevel()}: ${consoleMessage.message()} (${consoleMessage.sourceId()}:${consoleMessage.lineNumber()})")
        return true
    }

}
