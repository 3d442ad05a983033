package app.chatlist

import android.content.Context
import android.content.Intent
import app.drarolio.telemetry.SdkFeatureHelper
import app.pinlock.AppCallbacks
import com.melvedor.drarolio.ui.contacts.ChooseContactListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.users.models.UserStatus

// The members the chat list's actions (ChatListActionCallback) call under the names they use.

/**
 * The new chat's contact picker (built by SdkFeatureHelper) under [namespace] with the [submitButtonText]
 * action; it lists only users of [activeStatuses] (its filter-user-with-status extra).
 */
internal fun ChooseContactListActivity.Companion.createContactPickerIntent(
    builderContext: Context,
    namespace: String?,
    submitButtonText: String?,
    icon: Int?,
    selectionOptions: ContactSelectionOptions,
    activeStatuses: List<UserStatus>,
): Intent = SdkFeatureHelper(0)
    .createContactPickerIntent(builderContext, namespace, submitButtonText, icon, selectOption = selectionOptions)
    .putExtra("melvedor:intent-key:filter-user-with-status", ArrayList(activeStatuses))

/**
 * The older contact selection screen's intent (AppCallbacks' companion builds it); with [filterByStatus]
 * it lists only users of [activeStatus].
 */
internal fun ContactSelectionListActivity.Companion.createContactSelectionIntent(
    context: Context,
    namespace: String?,
    submitButtonText: String?,
    icon: Int?,
    selectionOptions: ContactSelectionOptions,
    activeStatus: UserStatus,
    filterByStatus: Boolean,
): Intent = AppCallbacks.createContactSelectionIntent(
    context,
    namespace,
    submitButtonText,
    icon,
    selectOption = selectionOptions,
    filter = if (filterByStatus) activeStatus else UserStatus.NONE_,
)

/**
 * The chat lists reload when the screen is started again only after it has been resumed once
 * (hasResumed, which onResume sets), not on its first start.
 */
internal val ChatListFragment.needsRefresh: Boolean get() = hasResumed
