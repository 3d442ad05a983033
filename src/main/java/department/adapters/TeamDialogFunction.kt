/*
 * Wraps a TeamDistributionListDF as a one-argument function whose behaviour is chosen by number.
 * Number 0 treats the argument as a TeamDistributionState update: it logs it and shows a pending
 * message as a snackbar. On a join success it dismisses the fragment and posts follow-up work, but
 * only when the listener is a DepartmentCalendarActivity. Any other number treats the argument as
 * a clicked View and opens a dialog with a text field, whose confirm button receives the fragment
 * and the field's binding.
 */
package department.adapters

import android.os.Handler
import android.os.Looper
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarActivity
import com.melvedor.drarolio.ui.oncall.department.dialogs.TeamCodeConfirmListener
import com.melvedor.drarolio.ui.oncall.department.dialogs.TeamDistributionListDF
import databinding.TextInputDialogBinding
import app.dialog.MaterialDialogStyle
import app.dispatch4.DispatchRunnable
import extensions.showSnackBar
import state.TeamDistributionState

// number 0 handles a new team distribution state; any other number opens the team code dialog for a clicked view.
class TeamDialogFunction(private val f: TeamDistributionListDF, private val number: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (number) {
            0 -> {
                (p1 as TeamDistributionState?)?.let {
                    f.logger.logE(it.toString())
                    // Events whose hasBeenHandled flag is already set are skipped before
                    // getContentIfNotHandled is asked for the message resource.
                    it.callEvent?.takeUnless { event -> event.hasBeenHandled.get() }?.getContentIfNotHandled()?.let { messageRes ->
                        showSnackBar(f, messageRes, 1)
                    }
                    it.successJoinTeamEvent?.let { team ->
                        (f.listener as? DepartmentCalendarActivity)?.let { activity ->
                            f.dismissNow()
                            // The fragment is dismissed synchronously first, and the runnable then
                            // runs on the main looper 500 ms later.
                            Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(4, activity, team), 500L)
                        }
                    }
                }
            }
            else -> {
                // A non-View argument throws ClassCastException here.
                p1 as View
                val dialog = MaterialDialog(f.requireContext(), MaterialDialogStyle)
                val view = dialog.layoutInflater.inflate(2131558817, null, false)
                // Looks up the text field inside the inflated layout. If it is absent, this throws
                // NullPointerException naming the resource.
                val text = com.bumptech.glide.d_2.q(2131362328, view) as TextInputEditText?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362328))
                // The layout's root is itself the TextInputLayout that the dialog displays.
                val layout = view as TextInputLayout
                val binding = TextInputDialogBinding(layout, text)

                dialog
                    .title(text = f.getString(2132017652, f.team.name))
                    .customView(view = layout, horizontalPadding = true)
                    .positiveButton(res = 2132017189, click = TeamCodeConfirmListener(f, binding))
                    .negativeButton(2132017208).show()
            }
        }
    }
}
