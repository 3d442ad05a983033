package dialogs

/** The activity's dialog helper the profile screens are given (their Hilt bases inject a DialogManager). */
typealias DialogHelper = app.ui.base.DialogManager

/**
 * A confirm dialog with both buttons, under the parameter names the note dialog passes
 * (DialogManager.showConfirmDialog).
 */
fun DialogHelper.showConfirmDialog(
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    title: String,
    text: CharSequence,
    positiveButtonText: CharSequence,
    negativeButtonText: CharSequence,
    onPositiveButtonClicked: () -> Unit,
) = showConfirmDialog(
    owner = lifecycleOwner,
    title = title,
    message = text,
    positiveText = positiveButtonText,
    negativeText = negativeButtonText,
    whenPositiveClick = onPositiveButtonClicked,
)
