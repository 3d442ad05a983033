/*
 * Cancelling the reset-form dialog only logs an analytics event for the current form id.
 */
package com.melvedor.drarolio.ui.templatemessage

class ResetFormCancelAction(
  private val activity: MessageTemplateActivity
) : () -> Unit {
  override fun invoke() {
    activity.analyticsService.trackMessageTemplateActivityResetFormAlertCancelPressedEvent(activity.formId)
  }
}
