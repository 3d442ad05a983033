package activitybase

import app.injection.activity.ActivityInjector

/**
 * Hilt injection base of the notification settings screen: the activity injector's branch 5,
 * which injects the event bus and notification helper of its NotificationBaseActivity parent.
 */
abstract class NotificationSettingsActivityHiltBase : ActivityInjector(5)
