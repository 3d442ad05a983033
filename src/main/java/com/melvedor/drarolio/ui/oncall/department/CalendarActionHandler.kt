package com.melvedor.drarolio.ui.oncall.department

import com.afollestad.materialdialogs.MaterialDialog
import roles.CalendarRoleClickOption
import roles.Message2
import app.hilt.fragment2.Page

class CalendarActionHandler(private val activity: DepartmentCalendarActivity, private val dialog: MaterialDialog) : Function1<CalendarRoleClickOption, Unit> {
    override operator fun invoke(option: CalendarRoleClickOption) {
        when (option) {
            is Message2 -> activity.viewModel.startChatWith(listOf(option.userId))
            is Page -> activity.showSendPageDialog(option)
        }
        // This runs after either action, so the option dialog is closed once chat or paging has
        // begun.
        dialog.dismiss()
    }
}
