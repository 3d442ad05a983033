package dialog

/** The activity's dialog helper (dialogs.DialogHelper, the DialogManager), under the package the verify screens import. */
typealias DialogHelper = dialogs.DialogHelper

/**
 * A confirm dialog with both buttons, under the parameter names the email input screen passes
 * (DialogManager.showConfirmDialog).
 */
fun DialogHelper.showConfirmDialog(
    lifeCycleOwner: androidx.lifecycle.LifecycleOwner,
    title: String,
    message: CharSequence,
    positiveButtonText: CharSequence,
    negativeButtonText: CharSequence,
    onClickPositiveButton: () -> Unit,
) = showConfirmDialog(
    owner = lifeCycleOwner,
    title = title,
    message = message,
    positiveText = positiveButtonText,
    negativeText = negativeButtonText,
    whenPositiveClick = onClickPositiveButton,
)
