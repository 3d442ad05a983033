package com.melvedor.drarolio.ui.auth

import androidx.lifecycle.LifecycleOwner
import app.ui.base.DialogManager

/**
 * A one-button confirm dialog tied to [activityContext]: [onFirstSubmit] runs on [submitButton],
 * [onSecondSubmit] when the dialog goes away without it.
 */
internal fun DialogManager.showConfirmDialog(
    activityContext: LifecycleOwner,
    title: String,
    message: CharSequence,
    submitButton: CharSequence,
    onFirstSubmit: () -> Any,
    onSecondSubmit: () -> Any,
) {
    var submitted = false
    showConfirmDialog(
        owner = activityContext,
        title = title,
        message = message,
        positiveText = submitButton,
        whenPositiveClick = {
            submitted = true
            onFirstSubmit()
        },
        onDismiss = {
            if (!submitted) onSecondSubmit()
        },
    )
}
