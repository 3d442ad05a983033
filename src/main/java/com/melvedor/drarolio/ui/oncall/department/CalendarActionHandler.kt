/*
 * Applies an option chosen in a DepartmentCalendarActivity dialog: a Message starts a chat with
 * that single user, a Page opens the send-page dialog, and any other option type only dismisses
 * the dialog.
 */
package com.melvedor.drarolio.ui.oncall.department

import com.afollestad.materialdialogs.MaterialDialog
import app.hilt.fragment2.AbstractBindingHost
import app.hilt.fragment2.Message
import app.hilt.fragment2.Page

class CalendarActionHandler(private val activity: DepartmentCalendarActivity, private val dialog: MaterialDialog) : Function1<AbstractBindingHost, Unit> {
    override operator fun invoke(option: AbstractBindingHost) {
        when (option) {
            is Message -> activity.viewModel.startChatWith(listOf(option.userId))
            is Page -> activity.showSendPageDialog(option)
        }
        dialog.dismiss()
    }
}
