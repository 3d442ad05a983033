package com.melvedor.drarolio.ui.tasks

import androidx.fragment.app.FragmentManager
import app.databinding.TaskDetailBinding
import app.ui.base.DialogManager
import com.google.android.material.textfield.TextInputEditText
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.datetime.toKotlinLocalDateTime

/** The task form's assignee field, which TaskDetailBinding2 fills with the assignee's name. */
internal val TaskDetailBinding.edtTaskAssignee: TextInputEditText get() = phoneInput

/** The task form's deadline field, which TaskDetailBinding2 fills with the deadline's text. */
internal val TaskDetailBinding.edtTaskDeadline: TextInputEditText get() = addressInput

/** Sets the task's deadline from the picked date and time. */
internal fun TaskVM.setTaskDeadline(dateTime: java.time.LocalDateTime) {
    deadline = dateTime.toKotlinLocalDateTime()
}

/** The date picker under the parameter name the task screen's click listener passes its callback by. */
internal fun DialogManager.showDatePicker(fm: FragmentManager, date: LocalDate, listener: (LocalDate) -> Unit) =
    showDatePicker(fm, date, callback = listener)

/**
 * A time picker opening on the current time (12-hour mode), shown like [DialogManager.showDatePicker]:
 * dismissed on pause, tagged with the dialog's simple class name.
 */
internal fun DialogManager.showTimePicker(fragmentManager: FragmentManager, onTimePicked: (hour: Int, minute: Int) -> Unit) {
    val now = LocalTime.now()
    val timePicker = TimePickerDialog.newInstance(
        { _, hour, minute, _ -> onTimePicked(hour, minute) },
        now.hour,
        now.minute,
        false
    )
    timePicker.dismissOnPause(true)
    timePicker.show(fragmentManager, TimePickerDialog::class.java.simpleName)
}
