/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs a target
 * object with an integer kind, and onClick switches on that kind, casts the target to the matching
 * screen type and calls that screen's own action. Most kinds leave or close a screen through
 * finish, dismiss, onBackPressed or a navigation pop; a few submit a form step, and three show a
 * not-implemented toast. The two constructor values are the only state, so each listener is fixed
 * to one screen and one action once it is built.
 */
package app.ui.listeners

import app.adapters.InviteViewHolder
import android.app.Activity
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavController
import com.melvedor.drarolio.R
import com.melvedor.drarolio.forgetpassword.ForgetPasswordSetNewPasswordFragment
import com.melvedor.drarolio.forgetpassword.ForgetPasswordTokenFragment
import com.melvedor.drarolio.forgetpassword.ForgetPasswordUsernameFragment
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationFromContactsDF
import com.melvedor.drarolio.ui.common.mirivel.MiriVelActivity
import com.melvedor.drarolio.ui.contacts.ChooseContactListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity
import com.melvedor.drarolio.ui.home.chat.ArchivedConversationListActivity
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.ui.home.chat.ShareWithConversationListActivity
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarActivity
import com.melvedor.drarolio.ui.oncall.department.dialogs.TeamDistributionListDF
import com.melvedor.drarolio.ui.profile.AddEditNoteDF
import com.melvedor.drarolio.ui.profile.ChooseContactOptionBottomSheetDF
import com.melvedor.drarolio.ui.profile.ProfileAboutFragment
import com.melvedor.drarolio.ui.profile.SendPageDF
import com.melvedor.drarolio.ui.settings.SettingsFragment
import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsActivity
import com.melvedor.drarolio.ui.settings.status.ChangeStatusActivity
import com.melvedor.drarolio.ui.settings.status.dialog.SelectUnavailabilityPeriodDF
import com.melvedor.drarolio.ui.tasks.TaskActivity
import com.melvedor.drarolio.ui.tasks.TaskListActivity
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateActivity
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivity
import com.melvedor.drarolio.ui.templatemessage.ReadMessageTemplateDetailsActivity
import com.melvedor.drarolio.ui.templatemessage.UnReadMessageTemplateDetailsActivity
import com.melvedor.drarolio.ui.tos.EULAActivity
import utility.ToastUtility

/**
 * Shared click listener; [kind] selects which screen [target] is and what the click does.
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    /**
     * The target is cast only in the chosen branch, so a target that doesn't match its kind throws
     * ClassCastException on click, not at construction. Kind 28 (material's date picker header
     * toggle, read through the picker's members under obfuscated names) stands in ClickDispatcherInternals.
     */
    override fun onClick(v: View?) {
        // The when is used as a statement, so branch results such as the Boolean from popBackStack
        // are dropped. Any kind outside 0 to 27 falls to the last branch, which casts the target
        // to EULAActivity and logs out through its sessionService.
        when (kind) {
            // Kinds 0 to 2 submit the forget-password step the fragment shows.
            0 -> (target as ForgetPasswordSetNewPasswordFragment).submit()
            1 -> (target as ForgetPasswordTokenFragment).submit()
            2 -> (target as ForgetPasswordUsernameFragment).submit()
            // Kinds 3 to 10 each forward to one call on the target: dismiss a dialog fragment,
            // finish an activity, go back, save a note or confirm a chosen option.
            3 -> (target as InviteUserToOrganizationFromContactsDF).dismiss()
            4 -> (target as DepartmentCalendarActivity).finish()
            5 -> (target as MiriVelActivity).onBackPressed()
            6 -> (target as TeamDistributionListDF).dismiss()
            7 -> (target as ChooseContactListActivity).finish()
            8 -> (target as ContactSelectionListActivity).finish()
            9 -> (target as AddEditNoteDF).onSaveClick()
            10 -> (target as ChooseContactOptionBottomSheetDF).onOptionSelected()
            11 -> {
                val self = target as ProfileAboutFragment
                // The string is read from the fragment and shown through requireContext, so the
                // fragment must be attached when clicked or requireContext throws.
                val userId = self.getString(R.string.toast_feature_not_implemented)
                ToastUtility.showToast(self.requireContext(), userId)
            }
            12 -> {
                val self = target as SendPageDF
                // While a page is being sent, a click first asks for confirmation, and only
                // accepting calls notifyPageSent(true); declining leaves the send running.
                if (self.getViewModel().isSendingPage) {
                    self.alertDialogHelper.showConfirmDialog(
                        lifecycleOwner = self.viewLifecycleOwner,
                        title = self.getString(R.string.settings_cancel_send_page_caps),
                        message = self.getString(R.string.settings_cancel_send_page_msg),
                        acceptText = self.getString(R.string.yes),
                        cancelText = self.getString(R.string.no),
                        onConfirmEvent = { self.notifyPageSent(true) }
                    )
                } else {
                    // With nothing sending, a NavController held in the result is popped; if the
                    // result holds a failure, the dialog reports notifyPageSent(false) instead.
                    self.navControllerResult.fold(
                        onSuccess = { (it as NavController).popBackStack() },
                        onFailure = { self.notifyPageSent(false) }
                    )
                }
            }
            13 -> {
                val self = target as SettingsFragment
                // Same not-implemented toast as kind 11, here shown from the settings fragment.
                val serviceName = self.getString(R.string.toast_feature_not_implemented)
                ToastUtility.showToast(self.requireContext(), serviceName)
            }
            14 -> {
                val self = target as NotificationSettingsActivity
                // The nav host is read twice from navHostFragment.value, and both reads are cast
                // to NavHostFragment, so the value must hold one.
                val navhost = self.navHostFragment.value
                val navcontroller = (navhost as NavHostFragment).navController
                val current = navcontroller.currentDestination
                val prefs = self.navHostFragment.value
                // On the general notifications screen the stack is popped back to the
                // notificationSettingsActivity destination, which stays on the stack because
                // inclusive is false, and the activity stays open.
                if (current != null && current.id == R.id.NotificationGeneralMainFragment) {
                    val navcontroller = (prefs as NavHostFragment).navController
                    navcontroller.popBackStack(R.id.notificationSettingsActivity, false)
                } else if (!(prefs as NavHostFragment).navController.popBackStack()) {
                    self.finishAfterTransition()
                }
            }
            15 -> {
                val self = target as ArchivedConversationListActivity
                // The result code is set before finish so that the caller receives RESULT_OK when
                // this activity closes.
                self.setResult(Activity.RESULT_OK)
                self.finish()
            }
            16 -> {
                val self = target as ChatListFragment
                val serviceName = self.getString(R.string.toast_feature_not_implemented)
                ToastUtility.showToast(self.requireContext(), serviceName)
            }
            17 -> {
                (target as ShareWithConversationListActivity).finish()
            }
            18 -> {
                (target as ChangeStatusActivity).finish()
            }
            19 -> {
                val self = target as MessageActivity
                self.onBackPressed()
            }
            20 -> (target as SelectUnavailabilityPeriodDF).dismiss()
            21 -> {
                val self = target as TaskActivity
                self.finish()
            }
            22 -> {
                val self = target as TaskListActivity
                // The activity finishes only when T on its fragment manager, called with -1 and 0,
                // returns false.
                if (!self.supportFragmentManager.T(-1, 0))
                    self.finish()
            }
            23 -> {
                val self = target as MessageTemplateActivity
                val navhost = self.navHostFragment.value
                val navHostController = (navhost as NavHostFragment).navController
                // navigateUp returns false when there is no destination to go up to, and only then
                // is the activity closed.
                if (!navHostController.navigateUp()) {
                    self.finish()
                }
            }
            24 -> {
                val self = target as MessageTemplateListActivity
                self.finish()
            }
            25 -> {
                val self = target as ReadMessageTemplateDetailsActivity
                // Kinds 25 and 26 pop the activity's nav controller once and finish the activity
                // when the pop result is false.
                val navHostController = self.getNavController().popBackStack()
                if (!navHostController) {
                    self.finish()
                }
            }
            26 -> {
                val self = target as UnReadMessageTemplateDetailsActivity
                if (!self.getNavController().popBackStack()) {
                    self.finish()
                }
            }
            27 ->{
                // Kind 27 targets a view holder rather than a screen and opens that holder's date
                // picker.
                val self = target as InviteViewHolder
                self.showDatePicker()
            }

            else -> (target as EULAActivity).sessionService.logOut()
        }
    }
}
