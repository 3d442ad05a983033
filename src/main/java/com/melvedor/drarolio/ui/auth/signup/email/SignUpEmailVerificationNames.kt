package com.melvedor.drarolio.ui.auth.signup.email

import androidx.lifecycle.LifecycleOwner
import app.ui.base.DialogManager

/**
 * The confirm dialog under the parameter names the sign-up email verification screen passes:
 * [confirmText] and [confirmAction] for the positive button, [cancelText] and [cancelAction] for
 * the negative one (DialogManager.showConfirmDialog).
 */
internal fun DialogManager.showConfirmDialog(
    owner: LifecycleOwner,
    title: String,
    message: CharSequence?,
    confirmText: CharSequence,
    cancelText: CharSequence?,
    confirmAction: () -> Unit = {},
    cancelAction: () -> Unit = {},
) = showConfirmDialog(
    owner = owner,
    title = title,
    message = message,
    positiveText = confirmText,
    negativeText = cancelText,
    whenNegativeClick = cancelAction,
    whenPositiveClick = confirmAction,
)

/**
 * Navigates by [direction] only while the current destination holds its action, so an event that
 * arrives again after the screen has moved on does not navigate twice.
 */
internal fun androidx.navigation.NavController.safeNavigate(direction: androidx.navigation.NavDirections) {
    if (currentDestination?.getAction(direction.actionId) != null) navigate(direction)
}
