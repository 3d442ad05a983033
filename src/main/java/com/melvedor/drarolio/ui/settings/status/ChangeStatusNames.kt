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
