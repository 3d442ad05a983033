/*
 * Confirming the reset-form dialog resets each of the view model's current request fields and then
 * logs the confirmation for the form id.
 */
package com.melvedor.drarolio.ui.templatemessage

import app.form.ValidationRule

class ResetFormConfirmAction(
  private val activity: MessageTemplateActivity
) : () -> Unit {
  override fun invoke() {
    // Uses the field list as it is at the moment of confirmation; fields added later are not
    // reset.
    activity.viewModel.requestFields.value.forEach(ValidationRule::reset)
    activity.analyticsService.trackMessageTemplateActivityResetFormAlertConfirmPressedEvent(activity.formId)
  }
}
