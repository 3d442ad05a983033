package com.melvedor.drarolio.ui.templatemessage

import androidx.fragment.app.FragmentContainerView
import app.databinding.MessageTemplateBinding
import app.databinding.MessageTemplateListBinding
import com.google.android.material.tabs.TabLayout
import androidx.navigation.NavDestination
import app.form.MessageTemplateForm
import com.melvedor.drarolio.R
import app.analytics.events.AnalyticsEventLogger
import app.api.model.AppError
import app.ui.base.DialogManager
import com.melvedor.drarolio.common.FormId
import errors.PublishError

/**
 * A destination the form screen's navigation moved to (as its destinationChangedEvents flow emits
 * it), under the name the screen handles it by.
 */
typealias NavigationEvent = NavDestination

/** The label the destination declares, if any. */
val NavigationEvent.undefinedLabel: String?
    get() = label?.toString()

val NavigationEvent.destinationId: Int
    get() = id

/** The template's name, as the form screen shows it in its toolbar. */
val MessageTemplateForm.name: String
    get() = title

/** The container of the form screen's navigation host (layout activity_message_template). */
val MessageTemplateBinding.navHostFragment: FragmentContainerView
    get() = root.requireViewById(R.id.nav_host_message_template)

/** The form screen's dialogs, shown over the activity itself. */
internal val MessageTemplateActivity.alertDialogHelper: DialogManager
    get() = DialogManager(this)

/** The template id from the screen's intent, as the reset menu logs it. */
internal val MessageTemplateActivity.formIdDelegate: Lazy<FormId>
    get() = lazyOf<FormId>(formId)

/** The reset alert was confirmed: the request fields are cleared (and the confirm is logged). */
internal fun MessageTemplateActivity.onResetFormFields() = ResetFormConfirmAction(this)()

/** The reset alert was cancelled: nothing is cleared (the cancel is logged). */
internal fun MessageTemplateActivity.onCancelResetFormFields() = ResetFormCancelAction(this)()

/** The reset menu of the form screen was pressed for [formId]; the alert asks to confirm. */
internal fun AnalyticsEventLogger.logResetFormButtonPressed(formId: FormId) {
    trackEvent("template_message_reset_form_pressed", mapOf("template_id" to formId.rawValue))
}

/** A response that could not be sent shows the publish error, as a request that could not be sent does. */
internal suspend fun MessageTemplateVM.handleError(error: AppError) =
    handleError(PublishError(IllegalStateException(error.message)))

/** The template list screen's page tabs. */
val MessageTemplateListBinding.tabs: TabLayout
    get() = tabLayout

/** The list screen's view model as its layout binds it. */
var MessageTemplateListBinding.viewModel: MessageTemplateListActivityVM?
    get() = mViewModel
    set(value) = setViewModel(value)
