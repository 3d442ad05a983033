/*
 * Base activity that receives in-app push notifications from the event dispatcher while started
 * and passes them to the notification helper. It registers itself in onStart, skipping that if it
 * is already registered, and unregisters in onStop, which subclasses cannot override. Both
 * injected fields are lateinit, so they must be set before onStart runs.
 */
package app.ui.base

import app.callback.ActivityInjectionListener
import app.events.EventDispatcher
import app.events.OnEvent
import app.log.AppLog
import com.melvedor.drarolio.notification.NotificationHelper
import com.melvedor.drarolio.notification.models.PushNotification
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode

abstract class NotificationBaseActivity : LoggingActivity() {

    init {
        addOnContextAvailableListener(ActivityInjectionListener(this, 2))
    }

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var eventBus: EventDispatcher

    /**
     * Posted to the main thread; it only arrives between onStart and onStop.
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    open fun onNewInAppNotification(notification: PushNotification) {
        AppLog.info("InAppNotification received")
        notificationHelper.sendInAppChatNotification(notification)
    }

    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    final override fun onStop() {
        eventBus.unregister(this)
        super.onStop()
    }
}
