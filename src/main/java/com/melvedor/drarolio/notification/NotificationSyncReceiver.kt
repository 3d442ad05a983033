package com.melvedor.drarolio.notification

import base.HiltNotificationSyncReceiver
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.melvedor.drarolio.auth.data.AuthRepository
import com.melvedor.drarolio.notification.workers.FetchUndeliveredNotificationsWorker
import com.melvedor.drarolio.notification.workers.NotifyUndeliveredNotificationsWorker
import com.melvedor.drarolio.utils.extensions.launchAsync
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * Receives the exact alarm that MainActivity.scheduleSyncIfActive sets while the app is in the
 * background, so that notifications the push channel failed to deliver during Doze are still
 * shown: it fetches the device's undelivered notifications and then shows them, and arms the next
 * sync. Nothing is fetched, and no further alarm is set, once the session can no longer be
 * refreshed. Its Hilt base has AppComponentImpl.injectNotificationSyncReceiver set the fields.
 */
@AndroidEntryPoint
class NotificationSyncReceiver : HiltNotificationSyncReceiver() {
  @Inject
  lateinit var alarmManager: AlarmManager

  @Inject
  lateinit var workManager: WorkManager

  @Inject
  lateinit var syncCoordinator: AuthRepository

  @Inject
  lateinit var scope: CoroutineScope

  @Inject
  lateinit var dispatchers: Logger

  override fun onReceive(context: Context, intent: Intent?) {
    super.onReceive(context, intent)
    if (intent?.action != ACTION_SYNC) return
    launchAsync(scope) {
      if (!syncCoordinator.isRefreshTokenValid()) {
        dispatchers.info("[NotificationSyncReceiver] Session expired, notification sync stopped")
        return@launchAsync
      }
      // The fetch worker's output (the undelivered payload's file path) is the notify worker's input.
      workManager
        .beginWith(OneTimeWorkRequest.from(FetchUndeliveredNotificationsWorker::class.java))
        .then(OneTimeWorkRequest.from(NotifyUndeliveredNotificationsWorker::class.java))
        .enqueue()
      scheduleNext(context)
    }
  }

  /** Arms the next sync the way MainActivity does: same action and request code, 5 minutes on. */
  private fun scheduleNext(context: Context) {
    if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
      dispatchers.error("App does not have permission to schedule background notification sync")
      return
    }
    val next = Intent(context, NotificationSyncReceiver::class.java)
    next.action = ACTION_SYNC
    val broadcast = PendingIntent.getBroadcast(
      context,
      128,
      next,
      if (Build.VERSION.SDK_INT >= 23) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
      } else {
        PendingIntent.FLAG_UPDATE_CURRENT
      }
    )
    val triggerAtMillis = System.currentTimeMillis() + SYNC_INTERVAL_MILLIS
    if (Build.VERSION.SDK_INT >= 23) {
      alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, broadcast)
    } else {
      alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, broadcast)
    }
  }

  private companion object {
    const val ACTION_SYNC = "com.melvedor.drarolio.NOTIFICATION_SYNC_EVENT"
    const val SYNC_INTERVAL_MILLIS = 5 * 60 * 1000L
  }
}
