package app.pinlock

import androidx.annotation.StringRes
import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.AnalyticsTracker
import app.flow.dispatch.CallbackHandler
import com.afollestad.materialdialogs.MaterialDialog
import lockscreen.ConfigHolder

/** The app lock set up by initConfig (lollipin's LockManager.getAppLock()); null before initConfig. */
val AppCallbacks.Companion.config get() = ConfigHolder.current

/** The analytics client the logger forwards to. */
val AnalyticsEventLogger.logger: AnalyticsTracker get() = delegate

/** A positive button whose click runs a [CallbackHandler] with the dialog. */
fun MaterialDialog.positiveButton(@StringRes res: Int, click: CallbackHandler): MaterialDialog =
    positiveButton(res) { click(it) }
