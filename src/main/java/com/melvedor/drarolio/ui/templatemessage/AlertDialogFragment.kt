package com.melvedor.drarolio.ui.templatemessage

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * An alert with a title, a message and two buttons, as the form screen's reset menu shows it. Each
 * button runs its action and closes the alert. The actions are held by the fragment, so an alert
 * restored after recreation only closes.
 */
class AlertDialogFragment : DialogFragment() {
    internal var positiveAction: (() -> Unit)? = null
    internal var negativeAction: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(args.getInt(TITLE))
            .setMessage(args.getInt(MESSAGE))
            .setPositiveButton(args.getInt(POSITIVE_TITLE)) { _, _ -> positiveAction?.invoke() }
            .setNegativeButton(args.getInt(NEGATIVE_TITLE)) { _, _ -> negativeAction?.invoke() }
            .create()
    }

    private companion object {
        const val TITLE = "title"
        const val MESSAGE = "message"
        const val POSITIVE_TITLE = "positiveTitle"
        const val NEGATIVE_TITLE = "negativeTitle"
    }

    internal fun withTexts(title: Int, message: Int, positiveTitle: Int, negativeTitle: Int) = apply {
        arguments = bundleOf(
            TITLE to title,
            MESSAGE to message,
            POSITIVE_TITLE to positiveTitle,
            NEGATIVE_TITLE to negativeTitle,
        )
    }
}

/** The alert of [title] and [message] (string resources) whose buttons run [positiveAction] and [negativeAction]. */
fun alertDialog(
    title: Int,
    message: Int,
    positiveTitle: Int,
    negativeTitle: Int,
    positiveAction: () -> Unit,
    negativeAction: () -> Unit,
): DialogFragment = AlertDialogFragment().withTexts(title, message, positiveTitle, negativeTitle).apply {
    this.positiveAction = positiveAction
    this.negativeAction = negativeAction
}
