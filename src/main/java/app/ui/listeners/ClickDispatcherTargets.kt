package app.ui.listeners

import androidx.lifecycle.LifecycleOwner
import app.ui.base.DialogManager
import com.melvedor.drarolio.ui.profile.AddEditNoteDF
import com.melvedor.drarolio.ui.profile.SendPageDF
import com.melvedor.drarolio.ui.profile.SendPageVM

// The screens' members ClickDispatcher calls, under the names its kinds use.

/** The note dialog's save: the note it edits is updated, else a new note is created. */
internal fun AddEditNoteDF.onSaveClick() {
    if (isEditMode) viewModel.updateNote(requireArguments().getString("noteId")) else viewModel.createNote()
}

/** The send-page dialog's view model. */
internal fun SendPageDF.getViewModel(): SendPageVM = viewModel

/** Whether a page is being sent now. */
internal val SendPageVM.isSendingPage: Boolean
    get() = isSendingFlow.value

/** A confirmation with accept and cancel buttons; [onConfirmEvent] runs on accept. */
internal fun DialogManager.showConfirmDialog(
    lifecycleOwner: LifecycleOwner,
    title: String,
    message: CharSequence?,
    acceptText: CharSequence,
    cancelText: CharSequence?,
    onConfirmEvent: () -> Unit,
) = showConfirmDialog(
    owner = lifecycleOwner,
    title = title,
    message = message,
    positiveText = acceptText,
    negativeText = cancelText,
    whenPositiveClick = onConfirmEvent,
)
