package app.ui.base

import androidx.core.view.isVisible
import app.databinding.ActionButtonBinding

// The load-state footer of MultiViewAdapter (view type 0) on its action-button row: the button
// retries, the caption carries the error message and the progress view shows while loading.

/** Shows the retry button while [show] is true (after a failed load). */
fun ActionButtonBinding.setShowRetryButton(show: Boolean) {
    button.isVisible = show
}

/** Shows the error caption while [show] is true. */
fun ActionButtonBinding.setShowErrorMessage(show: Boolean) {
    caption.isVisible = show
}

/** Shows the progress view while [show] is true (while loading). */
fun ActionButtonBinding.setShowLoading(show: Boolean) {
    presenter.root.isVisible = show
}

/** The error message the caption shows. */
fun ActionButtonBinding.setErrorMessage(message: String) {
    caption.text = message
}
