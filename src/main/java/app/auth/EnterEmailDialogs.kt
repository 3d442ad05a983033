package app.auth

import androidx.lifecycle.LifecycleOwner
import app.ui.base.DialogManager

/**
 * The confirm dialog as the forgot-password email step calls it, through DialogManager with the
 * screen's [dialogHelper] passed in: [positiveClickListener] runs on the positive button, the
 * negative one only closes the dialog.
 */
internal fun DialogManager.Companion.showConfirmDialog(
    dialogHelper: DialogManager,
    lifecycleOwner: LifecycleOwner,
    title: String,
    negativeBtnText: CharSequence,
    positiveBtnText: CharSequence,
    positiveClickListener: () -> Unit,
) = dialogHelper.showConfirmDialog(
    owner = lifecycleOwner,
    title = title,
    positiveText = positiveBtnText,
    negativeText = negativeBtnText,
    whenPositiveClick = positiveClickListener,
)
