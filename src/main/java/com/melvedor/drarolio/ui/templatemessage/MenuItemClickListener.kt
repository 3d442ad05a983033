/*
 * Handles toolbar menu taps for two template-message screens, and only the reset item does
 * anything. A screen type of 0 treats the host as a MessageTemplateActivity, and any other value
 * treats it as an UnReadMessageTemplateDetailsActivity. In both cases the reset item opens a
 * cancelable confirmation dialog. Returning true tells the toolbar the tap was consumed.
 */
package com.melvedor.drarolio.ui.templatemessage

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.ui.base.NotificationBaseActivity
import com.melvedor.drarolio.R

class MenuItemClickListener(private val host: NotificationBaseActivity, private val screenType: Int) :
    Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // The host is cast by screen type, so the caller must pair 0 with a
        // MessageTemplateActivity and other values with an UnReadMessageTemplateDetailsActivity,
        // or the cast throws ClassCastException.
        when (screenType) {
            0 -> {
                if (menuItem.itemId == R.id.menu_reset) {
                    (host as MessageTemplateActivity).run {
                        alertDialogHelper.showCancelableDialog(
                            context = this,
                            title = getString(R.string.reset_form_fields),
                            message = getString(R.string.reset_selection_will_restart_form),
                            positiveButtonAction = ::onResetFormFields,
                            negativeButtonAction = ::onCancelResetFormFields
                        )

                        // The press is logged with the current form id as soon as the dialog
                        // appears, before the user confirms or cancels.
                        analyticsService.logResetFormButtonPressed(formIdDelegate.value)
                    }
                    return true
                }
                // Returning false leaves any other menu item unhandled by this listener.
                return false
            }

            else -> {
                if (menuItem.itemId == R.id.menu_reset) {
                    (host as UnReadMessageTemplateDetailsActivity).run {
                        // Confirming resets the view model's response fields, while cancelling
                        // does nothing.
                        alertDialogHelper.showCancelableDialog(
                            context = this,
                            title = getString(R.string.reset_form_fields),
                            message = getString(R.string.reset_selection_will_restart_form),
                            positiveButtonAction = viewModel::resetResponseFields,
                            negativeButtonAction = { }
                        )
                    }
                    return true
                }
                return false
            }
        }
    }
}
