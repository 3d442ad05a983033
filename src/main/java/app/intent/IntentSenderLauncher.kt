package app.intent

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.result.IntentSenderRequest
import common.ResultLauncher

/**
 * Helps to launch IntentSenders through a launcher.
 */
class IntentSenderLauncher(
    @JvmField val session: ChatDaoImpl, @JvmField val settings: ListenerRegistry, @JvmField val context: Context
){
    init {
        // A main-thread handler is created but not kept.
        Handler(Looper.getMainLooper())
    }

    companion object {
        @JvmStatic
        fun launchIntentSender(
            appUpdateInfo: AppUpdateInfo?,
            launcher: ResultLauncher?,
            options: AppUpdateOptions?
        ): Boolean {
            // Returns false without launching when either input is null, there is no pending
            // intent for these options, or this info was already launched.
            if (appUpdateInfo == null || launcher == null || appUpdateInfo.getPendingIntent(options) == null || appUpdateInfo.intentLaunched) {
                return false
            }

            // mark intent has launched, so we don't launch twice the same one.
            appUpdateInfo.intentLaunched = true
            // The flag is set before this call, so a launch that throws still leaves the info
            // marked as launched.
            launcher.launch(
                IntentSenderRequest.Builder(appUpdateInfo.getPendingIntent(options).intentSender)
                    .build()
            )
            return true
        }
    }
}
