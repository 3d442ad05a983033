package utils

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import app.util.CommonUtils
import app.util.createChannelNotificationSettingsIntent
import app.util.createNotificationSettingsIntent

// The settings and link openers the notification alerts import from here.

/** Opens this app's notification settings. */
fun Context.openAppNotificationSettings() = startActivity(createNotificationSettingsIntent(this))

/** Opens the settings of this app's notification channel [channelId]. */
@RequiresApi(Build.VERSION_CODES.O)
fun Context.openAppNotificationChannelSettings(channelId: String) =
    startActivity(createChannelNotificationSettingsIntent(this, channelId))

/** Opens [url] in a browser. */
fun Context.openUrl(url: String) = CommonUtils.openUrl(this, url)
