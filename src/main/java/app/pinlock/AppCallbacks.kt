/*
 * Sets up and hands out the pin lock's shared state and builds intents for the contact picker.
 * initConfig creates one process-wide PreferenceState and installs that same object as the config
 * in ConfigHolder, AppLockActivity and AppLockFragment, with _prefs keeping a reference to it.
 * getInstance lazily creates a single mode-0 AppCallbacks. createContactSelectionIntent packs its
 * selection options into extras for ContactSelectionListActivity.
 */
package app.pinlock

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.widget.FrameLayout
import android.widget.ImageView
import app.contacts.ContactPageVisitor
import applock.AppLockActivity
import applock.AppLockFragment
import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import lockscreen.ConfigHolder

// [mode] picks which behaviour the shared callbacks use. The app's roles stay here: the pin lock's shared app lock,
// the contact selection intent and the contact list's row visitor (mode 11); the library-internal roles it was
// merged with (clock, profile installer, EventBus logger, bitmap pool, okio timeouts, ...) stand unchanged in
// AppCallbacksInternals.kt beside it.
class AppCallbacks(@JvmField val mode: Int) : ContactPageVisitor {

    /**
     * Both views are ignored; every instance built this way uses mode 6.
     */
    constructor(internalImage: ImageView, internalImageContainer: FrameLayout) : this(6)

    companion object {
        @JvmField
        var _prefs : PreferenceState<*>? = null
        @JvmField
        var _instance : AppCallbacks? = null

        @JvmStatic
        fun initConfig(context: ContextWrapper, activityClass: Class<*>) {
            // On a repeat call, all three holders are cleared before being set again.
            if (_prefs != null) {
                ConfigHolder.current = null
                AppLockActivity.appLock = null
                AppLockFragment.appLock = null
            }
            // Only the first call builds a PreferenceState; later calls keep it and ignore their
            // context and activityClass arguments.
            synchronized(AppCallbacks::class.java) {
                if (PreferenceState.sharedInstance == null) {
                    PreferenceState.sharedInstance = PreferenceState(context, activityClass as Class<Activity>)
                }
            }
            _prefs = PreferenceState.sharedInstance
            if (ConfigHolder.current != null) {
                ConfigHolder.current = null
            }
            // All three holders end up pointing at the same object as _prefs.
            ConfigHolder.current = _prefs
            if (AppLockActivity.appLock != null) {
                AppLockActivity.appLock = null
            }
            AppLockActivity.appLock = _prefs
            if (AppLockFragment.appLock != null) {
                AppLockFragment.appLock = null
            }
            AppLockFragment.appLock = _prefs
        }

        @JvmStatic
        fun getInstance(): AppCallbacks {
            // Creation is locked so that racing callers share one instance, which always has mode
            // 0.
            synchronized(AppCallbacks::class.java) {
                if (_instance == null) {
                    _instance = AppCallbacks(0)
                }
            }
            return _instance!!
        }

        fun createContactSelectionIntent(
            context: Context,
            title: String?,
            actionText: String?,
            actionIcon: Int? = null,
            selectOption: ContactSelectionOptions,
            disableUsersWithStatus: WorkStatus = WorkStatus.NONE,
            showDescriptionForWorkStatus: Boolean = false,
            filter: UserStatus = UserStatus.NONE_,
            forceRefresh: Boolean = false
        ): Intent {
            // Title and action text are stored even when null, so the receiver finds those keys
            // either way.
            val intent = Intent(context, ContactSelectionListActivity::class.java).apply {
                putExtra("melvedor:intent-key:title", title)
                putExtra("melvedor:intent-key:action-text", actionText)
                putExtra("melvedor:intent-key:selection-option", selectOption)
                putExtra("melvedor:intent-key:show-description-for-work-status", showDescriptionForWorkStatus)
                putExtra("melvedor:intent-key:force-refresh", forceRefresh)
                putExtra("melvedor:intent-key:disable-users-with-work-status", disableUsersWithStatus)
                putExtra("melvedor:intent-key:filter-user-with-status", filter)
                // The icon key is added only when an icon is given, so its absence on the
                // receiving side means no icon.
                actionIcon?.let { putExtra("melvedor:intent-key:action-icon", it) }
            }
            return intent
        }
    }
}
