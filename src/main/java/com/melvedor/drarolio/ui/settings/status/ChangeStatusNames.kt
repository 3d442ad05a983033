package com.melvedor.drarolio.ui.settings.status

import logging.Logger

// The change-status view model's flows under the names the screen collects them by.

/** The alternate contact (StatusUserCollector kind 0 takes the contact's profile). */
internal val ChangeStatusViewModel.altContactFlow get() = altContact

/** The one-time messages (string resources) the screen shows as toasts. */
internal val ChangeStatusViewModel.eventFlow get() = action

/** The statuses to choose from (StatusUserCollector kind 1). */
internal val ChangeStatusViewModel.statusItemsFlow get() = statusPresets

/** Removes the alternate contact (as ClearAltContactFunction does: the contact state goes to null). */
internal fun ChangeStatusViewModel.removeAltContact() {
    altContactState.value = null
}

/** Opens the contact picker for the alternate contact ([ChangeStatusActivity.launchContactSelection]). */
internal fun ChangeStatusActivity.launchSelectContactActivity() = launchContactSelection()

/** The screen's logger, which it holds under the name navigator. */
internal val ChangeStatusActivity.logger: Logger get() = navigator

/** What the chosen status resets when its period ends (the period picker starts from these). */
internal val ChangeStatusViewModel.resetOptions get() = resetFields

/** When the chosen status ends (the period picker's result). */
internal val ChangeStatusViewModel.expireDateTime get() = resetFieldsState

/** The alternate contact, as the status result reports it. */
internal val ChangeStatusViewModel.alternateContact get() = altContact

/** The screen's analytics, which it holds under the name settingsRepository. */
internal val ChangeStatusActivity.analyticsService: app.analytics.events.AnalyticsEventLogger get() = settingsRepository

/** The screen's toolbar (the binding's actions include). */
internal val com.melvedor.drarolio.databinding.ActivityChangeStatusBinding.toolbarLayout get() = actions

// The busy dialog's calls under the short names the screen uses for MaterialDialog's message and buttons.

/** The dialog's message ([com.afollestad.materialdialogs.MaterialDialog.message]). */
internal fun com.afollestad.materialdialogs.MaterialDialog.c(res: Int?, text: CharSequence?, applySettings: Nothing?) =
    message(res, text, applySettings)

/** The positive button; [click] runs with the dialog when it is tapped. */
internal fun com.afollestad.materialdialogs.MaterialDialog.d(res: Int?, text: CharSequence?, click: ((Any?) -> Any?)?) =
    positiveButton(res, text) { dialog -> click?.invoke(dialog) }

/** The negative button; [click] runs with the dialog when it is tapped. */
internal fun com.afollestad.materialdialogs.MaterialDialog.e(res: Int?, text: CharSequence?, click: ((Any?) -> Any?)?) =
    negativeButton(res, text) { dialog -> click?.invoke(dialog) }

/** Runs the binding's pending changes now ([androidx.databinding.ViewDataBinding.executePendingBindings]). */
internal fun androidx.databinding.ViewDataBinding.t() = executePendingBindings()

/** The footer include's root view (the status edit field and icon). */
internal val app.databinding.ChangeStatusBinding3.container: android.view.View get() = root

/**
 * Registers [callback] for the merged contract [contract] when the kind picked gives an
 * ActivityResult (StartActivityForResult, StartIntentSenderForResult).
 */
internal fun androidx.activity.ComponentActivity.registerForActivityResult(
    contract: androidx.fragment.app.e0_2,
    callback: androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>,
): androidx.activity.result.ActivityResultLauncher<Any?> =
    registerForActivityResult(contract) { result -> callback.onActivityResult(result as androidx.activity.result.ActivityResult) }

// The two contact pickers' intents, with the extras their view model factories read
// (ChooseContactListVMFactory, ContactSelectionListVMFactory).

/** The newer picker: [descriptionText] is the action text, users in [contactNewItem] can't be chosen. */
internal fun com.melvedor.drarolio.ui.contacts.ChooseContactListActivity.Companion.createContactPickerIntent(
    context: android.content.Context,
    title: String?,
    descriptionText: String?,
    selectionMode: com.melvedor.drarolio.ui.contacts.ContactSelectionOptions,
    contactNewItem: com.melvedor.drarolio.users.models.WorkStatus,
    showStatusDialog: Boolean,
): android.content.Intent =
    android.content.Intent(context, com.melvedor.drarolio.ui.contacts.ChooseContactListActivity::class.java).apply {
        putExtra("melvedor:intent-key:title", title)
        putExtra("melvedor:intent-key:action-text", descriptionText)
        putExtra("melvedor:intent-key:selection-option", selectionMode)
        putExtra("melvedor:intent-key:show-description-for-work-status", showStatusDialog)
        putExtra("melvedor:intent-key:disable-users-with-work-status", contactNewItem)
        putExtra("melvedor:intent-key:filter-user-with-status", ArrayList<com.melvedor.drarolio.users.models.WorkStatus>())
        putParcelableArrayListExtra("melvedor:intent-key:pre-selected-members", ArrayList<android.os.Parcelable>())
    }

/**
 * The older picker: as [createContactPickerIntent], no status filter; [firstScreen] asks it to
 * load the contacts afresh (its force-refresh extra).
 */
internal fun com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity.Companion.createContactSelectionIntent(
    context: android.content.Context,
    title: String?,
    descriptionText: String?,
    selectionMode: com.melvedor.drarolio.ui.contacts.ContactSelectionOptions,
    contactNewItem: com.melvedor.drarolio.users.models.WorkStatus,
    showStatusDialog: Boolean,
    firstScreen: Boolean,
): android.content.Intent =
    android.content.Intent(context, com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity::class.java).apply {
        putExtra("melvedor:intent-key:title", title)
        putExtra("melvedor:intent-key:action-text", descriptionText)
        putExtra("melvedor:intent-key:selection-option", selectionMode)
        putExtra("melvedor:intent-key:show-description-for-work-status", showStatusDialog)
        putExtra("melvedor:intent-key:force-refresh", firstScreen)
        putExtra("melvedor:intent-key:disable-users-with-work-status", contactNewItem)
        putExtra("melvedor:intent-key:filter-user-with-status", com.melvedor.drarolio.users.models.UserStatus.NONE_)
    }

/** The screen's executors, which it holds under the name preferences (the preset adapter's diffing). */
internal val ChangeStatusActivity.appExecutors: app.model.ExecutorHolder get() = preferences

/** The preset clicks' actor (ChangeStatusProvider kind 0). */
internal val ChangeStatusActivity.actor: com.melvedor.drarolio.ui.settings.status.models.ChangeStatusActor
    get() = providerLazy.value as com.melvedor.drarolio.ui.settings.status.models.ChangeStatusActor

/**
 * Applies a preset list event, as ChangeStatusActorFunction does: a chosen preset's status becomes
 * the work status; clearing leaves it as it is.
 */
internal fun ChangeStatusViewModel.emitViewAction(event: statuspresets.StatusEvent) {
    when (event) {
        is statuspresets.StatusChanged -> workStatus.value = event.statusPreset.text
        statuspresets.StatusCleared -> Unit
    }
}
