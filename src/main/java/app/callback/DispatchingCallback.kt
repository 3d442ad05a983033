/*
 * Routes activity results, a permission result, phone-validity changes, tab setup, toggle changes,
 * time-picker results and scroll changes to the object held in target. Each instance serves one
 * use, and the integer kind picks the branch that runs and so the type that target is cast to. A
 * mismatched pairing fails with ClassCastException only when the callback fires. Only
 * onActivityResult, onCheckedChanged and onScrollChange read kind; the time, validity and tab
 * callbacks cast target directly.
 */
package app.callback

import action.ClickAction
import androidx.activity.result.ActivityResultCallback as ResultCallback
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker.PhoneNumberValidityChangeListener
import com.melvedor.drarolio.ui.common.InAppUpdateHelper
import com.melvedor.drarolio.ui.common.verifyphone.PhoneInputFragment
import com.melvedor.drarolio.ui.auth.verifyphone.PhoneValidationFragment
import com.melvedor.drarolio.ui.home.OrganizationListSwitcherBottomSheetDF
import com.melvedor.drarolio.ui.home.chat.ArchivedConversationListFragment
import com.melvedor.drarolio.ui.launcher.LaunchDestination
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity
import com.melvedor.drarolio.ui.profile.EditProfileFragment
import com.melvedor.drarolio.ui.profile.ProfileFragment
import com.melvedor.drarolio.ui.profile.ProfilePage
import com.melvedor.drarolio.ui.tasks.TaskListActivity
import com.melvedor.drarolio.ui.tasks.TaskListFragment
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateInstructionsFragment
import androidx.core.widget.NestedScrollView
import com.melvedor.drarolio.ui.widget.ToggleImageButton
import extensions.showMessage
import extensions.showToast
import java.time.LocalTime
import picker.TimeSetListener
import app.ui.base3.TaskViewHolder as TaskItemHolder
import com.melvedor.drarolio.ui.widget.ToggleImageButton.OnCheckedChangeListener as OnToggleListener
import util.textValue
import app.databinding.edtPhoneNumber

/**
 * Adapter for several functional callbacks; [kind] selects the behaviour of each callback.
 */
class DispatchingCallback(
    val target: Any,
    val kind: Int
) :
    ResultCallback<Any?>,
    PhoneNumberValidityChangeListener,
    TabLayoutMediator.TabConfigurationStrategy,
    OnToggleListener,
    TimeSetListener,
    NestedScrollView.OnScrollChangeListener {

    /**
     * The type of output depends on kind: it is a Boolean for kind 11 and an ActivityResult for
     * every other kind.
     */
    override fun onActivityResult(
        output: Any?,
    ) {
        when (kind) {

            // Kind 16 switches organization only for an OK result whose data holds a real id,
            // since -1 marks a missing extra. It dismisses the dialog in every case, including
            // cancellation.
            16 -> {
                val result = output as ActivityResult
                val data = result.data
                val dialog = target as OrganizationListSwitcherBottomSheetDF
                if (result.resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val organizationId = data.getIntExtra("melvedor:result-key:joined-organization-id", -1)
                        if (organizationId != -1) {
                            dialog.mainViewModel.switchOrganization(organizationId)
                        }
                    }
                }
                dialog.dismiss()
            }

            // Kind 17 does not check the result code. If the returned intent's action extra is
            // true, it forwards the code and intent unchanged to the host activity's caller and
            // finishes the host. A missing extra defaults to false, so nothing happens.
            17 -> {
                val result = output as ActivityResult
                val fragment = target as ArchivedConversationListFragment
                val act = fragment.requireActivity()
                val data = result.data
                if (data != null) {
                    val action = data.getBooleanExtra("melvedor:request-key:action", false)
                    if (action) {
                        act.setResult(result.resultCode, result.data)
                        act.finish()
                    }
                }
            }

            // For kind 11, output is the grant flag from the permission request rather than an
            // ActivityResult.
            11 -> {
                val isGranted = output as Boolean
                val fragment = target as EditProfileFragment
                if (isGranted) {
                    fragment.openImagePicker()
                } else {
                    fragment.showMessage("Permission denied.")
                }
            }

            // Kind 0 finishes the launcher for a non-OK result or missing data. An OK result
            // without final_destination throws IllegalArgumentException, and a Parcelable of
            // another type throws ClassCastException at the cast.
            0 -> {
                val result = output as ActivityResult
                val data = result.data
                val activity = target as LauncherActivity
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    val parcelableExtra = data.getParcelableExtra<Parcelable>("final_destination")
                        ?: throw IllegalArgumentException("final_destination argument is required but was null")
                    val dest = parcelableExtra as LaunchDestination.FinalDestination
                    when (dest) {
                        LaunchDestination.FinalDestination.Home -> {
                            val vm = activity.viewModel
                            // A maintenance entry counts only when the user's current region is in
                            // its regions. A null from the service and an unlisted region both
                            // lead to navigateToHome.
                            val maintenanceResult =
                                vm.maintenancePageService.get()?.takeIf {
                                    vm.userRegion.value in it.regions
                                }

                            if (maintenanceResult != null) {
                                val maintenanceUrl = maintenanceResult.url
                                activity.logger.log(
                                    "We are under maintenance",
                                    mapOf("maintenance_url" to maintenanceUrl)
                                )
                                activity.openMaintenancePage(Uri.parse(maintenanceUrl))
                            } else {
                                activity.navigateToHome()
                            }
                        }

                        // The launcher finishes after starting onboarding, so pressing back does
                        // not return to it.
                        LaunchDestination.FinalDestination.OnBoarding -> {
                            val intent =
                                Intent(activity, OnBoardingActivity::class.java)
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }
                } else {
                    activity.finish()
                }
            }

            // Kind 6 shows a toast when the result is not OK or has no data. An OK result whose
            // SMS message extra is missing returns without changing the field.
            6 -> {
                val result = output as ActivityResult
                val fragment = target as PhoneValidationFragment
                val data = result.data
                if (result.resultCode != Activity.RESULT_OK || data == null) {
                    fragment.showToast(2132017852, 1)
                    return
                }
                val message: String =
                    data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                // This takes the first six consecutive digits anywhere in the message. For
                // example, "code 1234567" yields "123456". With no match, the field is set to an
                // empty string.
                val code = Regex("\\d{6}").find(message)?.value
                fragment.binding.edtCode.setText(code ?: "")
            }

            // Kind 2 logs only a non-OK result; an OK result does nothing here.
            2 -> {
                val result = output as ActivityResult
                if (result.resultCode != Activity.RESULT_OK) {
                    val helper = target as InAppUpdateHelper
                    helper.logger.error("Update flow failed")
                }
            }

            // Kind 19 refreshes the task list only when the launched screen reported OK.
            19 -> {
                val result = output as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val act = target as TaskListActivity
                    act.viewModel.refresh()
                }
            }

            else -> {
                // Every kind not matched above ends up here, so for those kinds target must be a
                // TaskListFragment.
                val result = output as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val fragment = target as TaskListFragment
                    fragment.viewModel.refresh()
                }
            }
        }
    }

    override fun onTimeChanged(hour: Int, minute: Int, second: Int) {
        // LocalTime.of throws DateTimeException if hour is outside 0–23 or minute or second is
        // outside 0–59.
        val time = LocalTime.of(
            hour, minute, second
        )
        // Here target is a function that receives the picked time. The cast checks only that it is
        // a one-argument function; a wrong parameter type fails when it is invoked.
        @Suppress("UNCHECKED_CAST")
        val ref = target as (LocalTime) -> Unit
        ref.invoke(time)
    }

    /**
     * The picker's verdict is combined with a blank check: blank text with isValid true still
     * stores false.
     */
    override fun onValidityChanged(isValid: Boolean) {
        val fragment = target as PhoneInputFragment
        val vm = fragment.viewModel
        val text: TextInputEditText = fragment.binding.edtPhoneNumber
        val phoneNumber = text.textValue()
        vm.isPhoneNumberValid.value = !phoneNumber.isBlank() && isValid
    }


    /**
     * position indexes ProfilePage.PAGES directly, so a tab count larger than PAGES throws
     * IndexOutOfBoundsException.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = ProfilePage.PAGES[position].let {
            val target = target as ProfileFragment
            when (it) {
                ProfilePage.ABOUT -> {
                  target.getString(it.rawValue)
                }

                // The current header title is passed as the format argument.
                ProfilePage.NOTES -> {
                    // The notes title is given the current header title as a format argument, which
                    // may be null before it loads.
                    target.getString(it.rawValue,
                       target.profileViewModel.headerTitle.value
                    )
                }
            }
        }
    }

    /**
     * Kind 21 copies the new checked state into the holder's task. Every other kind ignores
     * checked and calls the target's onClick on each change.
     */
    override fun onCheckedChanged(button: ToggleImageButton, checked: Boolean) {
        when(kind) {
            21 -> (target as TaskItemHolder).task.checked = checked
            else ->  (target as ClickAction).onClick()
        }
    }

    /**
     * Kind 23 is the instructions step's scroll view (MessageTemplateInstructionsFragment): each
     * scroll logs whether its content can scroll, as the step's layout check does.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The scroll offsets are not used, and kinds other than 23 do nothing.
        when (kind) {
            23 -> {
                val fragment = target as MessageTemplateInstructionsFragment
                fragment.logger.e("canScroll: ${fragment.isContentScrollable()}")
            }
        }
    }
}
