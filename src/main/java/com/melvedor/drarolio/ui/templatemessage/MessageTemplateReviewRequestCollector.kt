/*
 * Turns each MediaSupportState emitted for a button on the request review screen into navigation,
 * a view-model call or a confirm dialog. The fragment is already typed, so id only chooses between
 * left-button handling and right-button handling. On the right button, SEND depends on priority:
 * an URGENT request that is not dirty and a STAT request that is not active first show a confirm
 * dialog whose confirm action is a TemplateUrgentWarningAction. Any other request is sent at once.
 * States that match no branch are logged as warnings.
 */
package com.melvedor.drarolio.ui.templatemessage

import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.message.models.MessagePriority
import app.flow.dispatch.MediaSupport
import app.flow.dispatch.MediaSupportState
import kotlinx.coroutines.flow.FlowCollector
import logging.warn

/**
 * Handles the buttons of the request review screen: [id] 0 serves the left button,
 * any other value serves the right button.
 */
class MessageTemplateReviewRequestCollector(
    @JvmField val fragment: MessageTemplateReviewRequestFragment,
    @JvmField val id: Int
) : FlowCollector<MediaSupportState> {
    override suspend fun emit(value: MediaSupportState) {
        when (id) {
            0 -> {
                if (value == MediaSupport.SEND) {
                    // With inclusive false, the stack is popped back to the destination with this
                    // id, which stays on top; if that destination is not on the back stack,
                    // nothing is popped.
                    fragment.navController.popBackStack(2131363109, false)
                } else if (value == MediaSupport.REPLY) {
                    // On the left button REPLY answers no, while on the right button the same
                    // state answers yes.
                    fragment.viewModel.replyNoToRequest()
                } else {
                    fragment.logger.warn("doOnLeft not handled for $value")
                }
            }
            else -> {
                // Every id other than 0 reaches the right-button handling.
                if (value == MediaSupport.SEND) {
                    val priority = fragment.viewModel.priority.value
                    // The checks run in order, so the first match wins. For example, an URGENT
                    // request that is not dirty gets the dialog with action 0. An URGENT request
                    // that is dirty fails this test, then fails the STAT test because its priority
                    // differs, and is sent directly.
                    if (priority == MessagePriority.URGENT && !fragment.viewModel.isRequestDirty) {
                        val viewLifecycleOwner = fragment.viewLifecycleOwner
                        val string = fragment.getString(2132017641)
                        val string1 = fragment.getString(2132017640)
                        val string2 = fragment.getString(2132017297)
                        val string3 = fragment.getString(2132017208)
                        // The second argument tells the two warnings apart: 0 for the urgent case
                        // and 1 for the STAT case below. sendRequest is not called directly in
                        // either dialog branch.
                        val templateUrgentWarningAction = TemplateUrgentWarningAction(fragment, 0)
                        fragment.alertDialogHelper.showConfirmDialog(viewLifecycleOwner, string, string1, string2, string3, onConfirm = templateUrgentWarningAction)
                    } else if (priority == MessagePriority.STAT && !fragment.viewModel.isActive) {
                        val viewLifecycleOwner = fragment.viewLifecycleOwner
                        val string = fragment.getString(2132017639)
                        val string1 = fragment.getString(2132017638)
                        val string2 = fragment.getString(2132017297)
                        val string3 = fragment.getString(2132017208)
                        val templateUrgentWarningAction = TemplateUrgentWarningAction(fragment, 1)
                        fragment.alertDialogHelper.showConfirmDialog(viewLifecycleOwner, string, string1, string2, string3, onConfirm = templateUrgentWarningAction)
                    } else {
                        fragment.viewModel.sendRequest()
                    }
                } else if (value == MediaSupport.RESPOND) {
                    val messageTemplateVM = fragment.viewModel
                    // This call runs before navigate, so the view model is told about the press
                    // before the response screen opens.
                    messageTemplateVM.templateMessageRespondButtonPressed()
                    fragment.navController.navigate(R.id.action_messageTemplateReviewRequestFragment_to_messageTemplateReviewResponseFragment)
                } else if (value == MediaSupport.REPLY) {
                    fragment.viewModel.replyYesToRequest()
                } else if (value == MediaSupport.ACKNOWLEDGE) {
                    // A bound reference is passed rather than called, so acknowledgeRequest runs
                    // only if the dialog invokes its confirm action. It is bound to the view model
                    // instance read here.
                    val acknowledgeAction = fragment.viewModel::acknowledgeRequest
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    // Both dialog texts format the current requestTitle into their string
                    // resources, and the last string matches the one used by both warning dialogs.
                    val string4 = fragment.getString(2132017573, fragment.viewModel.requestTitle)
                    val string5 = fragment.getString(2132017572, fragment.viewModel.requestTitle)
                    val string6 = fragment.getString(2132017336)
                    val string7 = fragment.getString(2132017208)
                    fragment.alertDialogHelper.showConfirmDialog(viewLifecycleOwner, string4, string5, string6, string7, onConfirm = acknowledgeAction)
                } else if (value == MediaSupport.VIEW_RESPONSE) {
                    // VIEW_RESPONSE uses the same navigation action that the fill-form collector
                    // uses for RESPOND.
                    fragment.navController.navigate(R.id.action_messageTemplateReviewRequestFragment_to_messageTemplateViewRequestWarningFragment)
                } else {
                    fragment.logger.warn("doOnRight not handled for $value")
                }
            }
        }
    }
}
