package app.databinding

import com.google.android.material.button.MaterialButton

/**
 * The task form's one button, which saves the task (or adds it in add mode): TaskDetailBinding2
 * calls it saveButton, its base binding deleteButton.
 */
internal val TaskDetailBinding.saveButton: MaterialButton
    get() = deleteButton