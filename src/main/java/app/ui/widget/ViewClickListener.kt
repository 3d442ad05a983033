/*
 * Single click listener whose kind selects one action, each casting target to the type it expects,
 * so pairing a kind with the wrong target throws ClassCastException on click. Kinds 0 to 10 have
 * their own branches and every other value falls to the sign-up branch. Actions run a callback,
 * show a popup or date picker, open app settings, toggle a spinner, close a dialog, or go back
 * through navigation, finishing or asking for confirmation when needed.
 */
package app.ui.widget

import app.auth.ForgotPasswordNavigator
import app.database.update.DispatchingLambda
import v7.SignUpActivityLambda
import app.ui.base.MultiViewAdapter
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.esafirm.imagepicker.features.ImagePickerFragment
import com.google.android.material.button.MaterialButton
import com.melvedor.drarolio.ui.auth.login.SignInEnterPasswordFragment
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordActivity
import com.melvedor.drarolio.ui.auth.signup.SignUpActivity
import com.melvedor.drarolio.ui.common.DefaultNavHostFragment
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationActivity
import com.melvedor.drarolio.ui.home.escalation.message.EscalateMessageActivity
import com.melvedor.drarolio.ui.home.escalation.status.EscalationStatusDialogFragment
import com.melvedor.drarolio.ui.home.pendinginvite.PendingInviteActivity
import com.melvedor.drarolio.ui.widget.HCAddFieldButton
import com.melvedor.drarolio.ui.widget.HCDatePicker
import com.skydoves.powerspinner.PowerSpinnerView

class ViewClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    /**
     * Each branch evaluates to Unit so the when expression fits onClick's return type.
     */
    override fun onClick(v: View?) = when (kind) {
        0 -> {
            Unit.apply {
                // A null callback makes the click do nothing.
                @Suppress("UNCHECKED_CAST")
                val it = target as (() -> Unit)?
                it?.invoke()
            }
        }
        1 -> {
            Unit.apply {
                val addFieldLayout = target as HCAddFieldButton
                // With no items the click returns without showing anything.
                val list = addFieldLayout.items ?: return@apply
                val context = addFieldLayout.context
                val inflater = LayoutInflater.from(context)
                val popupView = inflater.inflate(2131558831, null, false)
                // The recycler view must exist in the inflated layout; otherwise an exception
                // naming the missing resource id is thrown.
                val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<View>(popupView, 2131362958) as RecyclerView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + popupView.resources.getResourceName(2131362958)
                    )
                val popupLayout = popupView as LinearLayout
                // The add button's on-screen coordinates are written into this array and later
                // used to place the popup.
                val location = IntArray(2)
                val binding = addFieldLayout.binding
                (binding.addButton as MaterialButton).getLocationOnScreen(location)
                // The last argument makes the popup focusable, so it takes input while shown.
                val popupWindow = PopupWindow(
                    popupLayout,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
                // The adapter shows the items and gets a DispatchingLambda holding both the field
                // layout and the popup window.
                val adapter = MultiViewAdapter(
                    list,
                    DispatchingLambda(5, addFieldLayout, popupWindow)
                )
                recyclerView.adapter = adapter
                popupWindow.showAtLocation(binding.addButton as MaterialButton, 0, location[0], location[1])
                Unit
            }
        }
        2 -> {
            Unit.apply {
                val it = target as HCDatePicker
                it.showDatePicker()
            }
        }
        // Opens the system details settings page for this app's package; the new-task flag starts
        // it in its own task.
        3 -> {
            (target as ImagePickerFragment).startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", (target as ImagePickerFragment).requireActivity().packageName, null)
                )
                    .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            )
        }
        4 -> {
            Unit.apply {
                // Finishes the activity only when h().popBackStack() returns false.
                if (!((target as DepartmentEscalationActivity).navHostLazy.value as NavHostFragment).navController.popBackStack())
                    // target is already smart-cast by the cast in the condition.
                    target.finish()
            }
        }
        5 -> {
            Unit.apply {
                (target as EscalateMessageActivity).onBackPressed()
            }
        }
        6 -> {
            Unit.apply {
                val it = target as PowerSpinnerView
                it.showOrDismiss()
            }
        }
        7 -> {
            Unit.apply {
                (target as EscalationStatusDialogFragment).returnResultAndDismiss()
            }
        }
        8 -> {
            Unit.apply {
                // The value of viewModelLazy is used as a NavController; the popBackStack result
                // is ignored, so nothing happens when the stack is empty.
                val it = target as SignInEnterPasswordFragment
                ((it.viewModelLazy.value as NavController).popBackStack())
            }
        }
        9 -> {
            Unit.apply {
                val it = target as PendingInviteActivity
                it.onBackPressed()
            }
        }
        10 -> {
            Unit.apply {
                // The bare cast throws on a mismatch and smart-casts target for the rest of the
                // block.
                target as ForgotPasswordActivity
                val destination = (target.navHostLazy.value as DefaultNavHostFragment).navController.currentDestination
                // On the destination with this id, the user must confirm before leaving. Otherwise
                // the activity finishes with its transition only when h().popBackStack() returns false.
                if (destination != null && destination.id == 2131362261) {
                    // ForgotPasswordNavigator with kind 1 is passed as the dialog's interface for
                    // the button responses.
                    val dialogHandler = target.dialogHelper
                    dialogHandler.showConfirmDialog(
                        context = target,
                        title = target.getString(2132017569),
                        message = target.getString(2132017568),
                        button1 = target.getString(2132017257),
                        button2 = target.getString(2132017312),
                        dialogInterface = ForgotPasswordNavigator(target, 1)
                    )
                } else if (!(target.navHostLazy.value as DefaultNavHostFragment).navController.popBackStack())
                    target.finishAfterTransition()
            }
        }
        else -> {
            // Every kind not matched above lands here; it mirrors kind 10 for SignUpActivity, with
            // its own destination id and SignUpActivityLambda as the dialog interface.
            Unit.apply {
                target as SignUpActivity
                val destination = (target.navHostLazy.value as DefaultNavHostFragment).navController.currentDestination
                // Confirmation is asked only on this destination; elsewhere the back stack is
                // popped, and the activity finishes after its transition only when nothing was
                // popped.
                if (destination != null && destination.id == 2131362256) {
                    val dialogHandler = target.dialogHelper
                    dialogHandler.showConfirmDialog(
                        context = target,
                        title = target.getString(2132017569),
                        message = target.getString(2132017568),
                        button1 = target.getString(2132017257),
                        button2 = target.getString(2132017312),
                        dialogInterface = SignUpActivityLambda(target, 1)
                    )
                } else if (!(target.navHostLazy.value as DefaultNavHostFragment).navController.popBackStack())
                    target.finishAfterTransition()
            }
        }
    }
}
