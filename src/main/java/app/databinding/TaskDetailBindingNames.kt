package app.databinding

import com.google.android.material.button.MaterialButton
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

/**
 * The task form's one button, which saves the task (or adds it in add mode): TaskDetailBinding2
 * calls it saveButton, its base binding deleteButton.
 */
internal val TaskDetailBinding.saveButton: MaterialButton
    get() = deleteButton

/** A kotlinx-datetime date-time as the java.time value it wraps, which DateTimeFormatter formats. */
internal val LocalDateTime.j: java.time.LocalDateTime
    get() = toJavaLocalDateTime()
