/*
 * Lets the user pick a custom end date for the unavailability period and stores it in the dialog's
 * view model. Mode 0 opens a date picker set to today. Its answer comes back through
 * OptionalDateCallback to a second instance of this class in mode 1. Mode 1 receives a
 * LocalDateTime and moves a past value forward. It clears any preset option, saves the value to
 * startFlow, then checks and labels the custom-date row.
 */
package settings.status.callbacks

import androidx.core.content.ContextCompat
import app.api.errors.DateFormatter
import app.callbacks.OptionalDateCallback
import app.support3.currentDateTime
import app.util.showDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.settings.status.dialog.SelectUnavailabilityPeriodDF
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.time.LocalDateTime
import java.util.Calendar

class UnavailabilityDateHandler(
    private val dialog: SelectUnavailabilityPeriodDF,
    private val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (mode) {
            0 -> {
                // The picker's result is sent back into this class in mode 1, where the date is
                // stored.
                val listener = UnavailabilityDateHandler(dialog, 1)
                val callback = OptionalDateCallback(7, dialog, listener)

                val now = currentDateTime()
                val context = dialog.requireContext()
                // The month is passed zero-based, as in Calendar. For example, March (monthValue
                // 3) is passed as 2.
                val timePicker = DatePickerDialog.newInstance(
                    callback,
                    now.year,
                    now.monthValue - 1,
                    now.dayOfMonth
                )

                timePicker.o(Calendar.getInstance())
                timePicker.p(ContextCompat.getColor(context, R.color.hc_orange_tint_1))
                timePicker.l(ContextCompat.getColor(context, R.color.hc_orange_tint_1))
                timePicker.C = true

                dialog.childFragmentManager.showDialogFragment(timePicker, true)
            }

            else -> {
                // The cast throws if the callback passes anything but a LocalDateTime.
                var expiry = obj as LocalDateTime
                // Now is cut to whole minutes, so a replacement lands on a whole minute. For
                // example, at 10:30:47 an expiry of 10:00 becomes 10:35.
                val now: LocalDateTime = LocalDateTime.now().withSecond(0).withNano(0)
                // A time already past is moved to five minutes from now
                if (now.isAfter(expiry)) {
                    expiry = now.plusMinutes(5)
                }

                val vm = dialog.viewModel
                // The preset that was checked is unchecked and forgotten, so only the custom date
                // stays selected.
                vm.selectedOption?.checked = false
                vm.selectedOption = null
                vm.startFlow.value = expiry

                val binding = dialog.binding
                val optionBinding = binding.customDateOption
                // The custom-date row is checked by code, since the picker was opened from outside
                // that checkbox.
                optionBinding.checkbox.isChecked = true
                val dateText: MaterialTextView = optionBinding.dateLabel
                val pattern = "MMM dd, yyyy 'at' HH:mm"
                dateText.setText(DateFormatter.formatDate(" 'at' HH:mm", pattern, expiry))
            }
        }
    }
}
