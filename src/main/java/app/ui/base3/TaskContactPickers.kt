package app.ui.base3

import android.content.Context
import android.content.Intent
import app.pinlock.AppCallbacks
import app.drarolio.telemetry.SdkFeatureHelper
import com.melvedor.drarolio.ui.contacts.ChooseContactListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions

/** The contact selection screen's intent builder (AppCallbacks' companion), as the task screen reaches it. */
internal val ContactSelectionListActivity.Companion.companion: AppCallbacks.Companion
    get() = AppCallbacks

/** The contact selection screen's intent, under the parameter name the task screen passes the selection by. */
internal fun AppCallbacks.Companion.createContactSelectionIntent(
    context: Context,
    title: String?,
    actionText: String?,
    selectionOptions: ContactSelectionOptions
): Intent = createContactSelectionIntent(context, title, actionText, selectOption = selectionOptions)

/** The contact picker's intent (built by SdkFeatureHelper), as the task screen asks the picker's companion for it. */
internal fun ChooseContactListActivity.Companion.createContactPickerIntent(
    context: Context,
    title: String?,
    actionText: String?,
    selectionOptions: ContactSelectionOptions
): Intent = SdkFeatureHelper(0).createContactPickerIntent(context, title, actionText, selectOption = selectionOptions)
