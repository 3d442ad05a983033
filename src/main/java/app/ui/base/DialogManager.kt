/*
 * Builds and shows the app's dialogs from one FragmentActivity: a bounded date picker, confirm,
 * alert and two-choice dialogs, and the escalation status fragment. Each MaterialDialog method
 * creates a fresh dialog, ties it to the caller's LifecycleOwner and wires its buttons through
 * small listener classes that run the caller's lambda. show() comes last in each method, so every
 * setting is in place before the dialog appears. Apart from the activity, no state is kept between
 * calls.
 */
package app.ui.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.support3.today
import app.util.ClickUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.material.button.MaterialButton
import com.google.android.material.divider.MaterialDivider
import com.melvedor.drarolio.ui.home.escalation.status.EscalationStatusDialogFragment
import com.melvedor.drarolio.ui.home.escalation.status.EscalationStatusOrigin
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.afollestad.materialdialogs.actions.getActionButton as actionButton
import extensions.showFragment
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

/** Centralized utility for creating common Dialogs and AlertDialogs. */
class DialogManager(internal val activity: FragmentActivity) {

    /**
     * Shows a date picker whose earliest selectable day is date and, when date1 is given, whose
     * latest day is date1. The picked day reaches callback as a LocalDate through DateSetCallback,
     * which adds one back to the picker's zero-based month.
     */
    fun showDatePicker(
        fm: FragmentManager,
        date: LocalDate,
        date1: LocalDate? = null,
        callback: (LocalDate) -> Unit
    ) {
        val cb = DateSetCallback(0, callback)

        // The picker opens on today(), not on date or date1; for example, a monthValue of 4 is
        // passed as 3.
        val today = today()
        // The picker takes zero-based months
        val datePicker: DatePickerDialog = DatePickerDialog.newInstance(
            cb,
            today.year,
            today.monthValue - 1,
            today.dayOfMonth
        )
        // Turns date into the start of that day in the device's time zone, then into a Calendar,
        // because the picker's bounds take Calendar values.
        val min: Calendar = date.atStartOfDay(ZoneId.systemDefault()).toInstant().let {
            Calendar.getInstance().apply {
                time = Date.from(it)
            }
        }
        datePicker.setMinDate(min)

        //Set max date

        val max: Calendar? = date1?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.let {
            Calendar.getInstance().apply{
                time = Date.from(it)
            }
        }
        // date1 is optional; when it is null no upper bound is set, so any day from date onward
        // can be picked.
        if (max != null) {
            datePicker.setMaxDate(max)
        }



        // Makes the picker close when its host pauses.
        datePicker.dismissOnPause(true)
        // The class's simple name serves as the fragment tag.
        datePicker.show(fm, DatePickerDialog::class.java.simpleName)
    }

    /**
     * The negative button is added only when negativeText is non-null, while the positive button
     * is always added. onDismiss is a plain dismiss listener, so it runs on every dismissal,
     * whatever caused it.
     */
    fun showConfirmDialog(
        owner: LifecycleOwner,
        title: String,
        message: CharSequence? = null,
        positiveText: CharSequence,
        negativeText: CharSequence? = null,
        positiveColor: Int? = null,
        negativeColor: Int? = null,
        cancelable: Boolean = true,
        canceledOnTouchOutside: Boolean = true,
        whenNegativeClick: () -> Unit = {},
        whenPositiveClick: () -> Unit = {},
        onDismiss: () -> Unit = {}
    ) {
        val dialog = MaterialDialog(activity)
        // Binding to owner lets the library dismiss the dialog when owner's lifecycle ends, so it
        // does not outlive its screen.
        dialog.lifecycleOwner(owner)

        dialog.title(text = title)
        if (message != null) {
            // The 1.3 line spacing applies only to the message body.
            dialog.message(text = message) { lineSpacing(1.3f) }
        }

        // cancelable covers back presses, and canceledOnTouchOutside separately covers taps
        // outside the dialog.
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)

        negativeText?.let {
            dialog.negativeButton(text = negativeText, click = ClickCallbackAdapter(0, whenNegativeClick))
        }
        dialog.positiveButton(text = positiveText, click = ClickCallbackAdapter(1, whenPositiveClick))


        val listener = ShowListener {}

        dialog.setOnShowListener(listener)
        val dismissListener = DialogInterface.OnDismissListener { onDismiss() }
        dialog.setOnDismissListener(dismissListener)

        // A null colour keeps the theme's default. The lookup runs after the buttons were added
        // above.
        positiveColor?.let {
            dialog.actionButton(WhichButton.POSITIVE).let {
                it.updateTextColor(positiveColor)
                it.isEnabled = it.isEnabled
            }
        }
        negativeColor?.let {
            dialog.actionButton(WhichButton.NEGATIVE).let {
                it.updateTextColor(negativeColor)
                it.isEnabled = it.isEnabled
            }
        }

        dialog.show()
    }


    /**
     * Shows a dialog whose content is an inflated layout with two buttons, plus a library negative
     * button. Each layout button runs its lambda and then dismisses the dialog via
     * DialogButtonListener.
     */
    fun showActionDialog(
        owner: LifecycleOwner,
        whenFirstClick: () -> Unit,
        whenSecondClick: () -> Unit,
    ) {

        val dialog = MaterialDialog(activity)
        var rootView : View? = null

        val inflater: LayoutInflater = activity.getLayoutInflater()
        // Inflate the dialog content
        inflater.inflate(2131558498, null, false).also {
            // Each required child is looked up by id. A missing one stops with a
            // NullPointerException naming the resource, so a layout lacking a view fails here, not
            // later at a click.
            val _button1: MaterialButton? =
                androidx.viewbinding.ViewBindings.findChildViewById<View>(
                    it,
                    2131362069
                ) as MaterialButton?


            if (_button1 == null) {
                throw NullPointerException(
                    "Missing required view with ID: " +
                        it.resources.getResourceName(2131362069)
                )
            }


            val _button2: MaterialButton? =
                androidx.viewbinding.ViewBindings.findChildViewById<View>(
                    it,
                    2131362120
                ) as MaterialButton?

            if (_button2 == null) {
                throw NullPointerException(
                    "Missing required view with ID: " +
                        it.resources.getResourceName(2131362120)
                )
            }


            // The dividers are only checked for presence.
            val _divider1: MaterialDivider? =
                androidx.viewbinding.ViewBindings.findChildViewById<View>(
                    it,
                    2131362287
                ) as MaterialDivider?

            if (_divider1 == null) {
                throw NullPointerException(
                    "Missing required view with ID: " +
                        it.resources.getResourceName(2131362287)
                )
            }

            val _divider2: MaterialDivider? =
                androidx.viewbinding.ViewBindings.findChildViewById<View>(
                    it,
                    2131362300
                ) as MaterialDivider?


            if (_divider2 == null) {
                throw NullPointerException(
                    "Missing required view with ID: " +
                        it.resources.getResourceName(2131362300)
                )
            }

            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            rootView = (it as ConstraintLayout).also {

                // Listener
                _button1.run { ClickUtils.setClickListener(this, DialogButtonListener( whenSecondClick, dialog,1)) }
                _button2.run { ClickUtils.setClickListener(this, DialogButtonListener( whenFirstClick, dialog,0) ) }
            }

            dialog.lifecycleOwner(owner)

            // rootView was assigned just above, so the non-null assertion holds. noVerticalPadding
            // drops the library's padding above and below the custom view.
            dialog.customView(view = rootView!!, noVerticalPadding = true)

            // This button is given no click callback of its own.
            dialog.negativeButton(
                res = 2132017208,
                click = null,
            )

            dialog.show()
        }
    }


    /**
     * Back presses and outside taps are both disabled, so the dialog closes only through its
     * buttons. onPositive is attached to the button created by negativeButton; positiveButton is
     * given only its text.
     */
    fun showAlertDialog(
        owner: LifecycleOwner,
        title: String,
        message: String,
        onPositive: () -> Unit
    ) {
        val dialog = MaterialDialog(activity).apply {
            lifecycleOwner(owner)
            title(text = title)
            message(text = message)
            negativeButton(
                res = 2132017232,
                click = DialogActionListener(0, onPositive)
            )
            positiveButton(2132017255)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        dialog.show()
    }

    /**
     * Open the escalation status dialog fragment for the given escalation id and origin.
     */
    fun openEscalationStatus(escalationId: Int, origin: EscalationStatusOrigin) {

        // Use the supportFragmentManager of the host activity
        val fm = this.activity.getSupportFragmentManager()

        // Create the dialog fragment and populate its arguments
        val dialog = EscalationStatusDialogFragment()

        val b = Bundle()
            // These key strings must match whatever reads the arguments. origin goes in through
            // putParcelable, so EscalationStatusOrigin has to be Parcelable.
            b.putInt("melvedor:bundle:escalation-id", escalationId)
            b.putParcelable("melvedor:bundle:view-status-origin", origin)


        // The arguments are set before the fragment is shown, so they are present when it is
        // created.
        dialog.setArguments(b)


        fm.showFragment(dialog, true)
    }

    // Non-cancelable dialog with a confirm and a cancel action
    fun showCancelableDialog(
        owner: LifecycleOwner,
        title: String,
        message: String,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        // Back presses and outside taps can't close this dialog. onConfirm runs from the positive
        // button and onCancel from the negative one. The kind values 1 and 2 change nothing,
        // because every branch of both listener classes simply calls the lambda.
        val dialog = MaterialDialog(activity).apply {
            lifecycleOwner(owner)
            title(text = title)
            message(text = message)
            positiveButton(
                res = 2132017284,
                click = DialogActionListener(1, onConfirm)
            )
            negativeButton(
                res = 2132017255,
                click = ClickCallbackAdapter(2, onCancel)
            )
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        dialog.show()
    }

    companion object
}
