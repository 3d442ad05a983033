package app.ui.base

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

/**
 *
 * Lambda-based listener for button clicks within a MaterialDialog (runs the captured callback,
 * then dismisses the dialog).
 *
 */
class DialogButtonListener(
    private val callback: () -> Unit,  private val dialog: MaterialDialog, private val kind: Int
) : (View) -> Unit {
    /**
     * The callback runs before dismiss, so it still sees the dialog showing; if it throws, dismiss
     * is never reached.
     */
    override fun invoke(view: View) =
        when (kind) {
            0 -> {
                callback()
                dialog.dismiss()
            }

            else -> {
                callback()
                dialog.dismiss()
            }
        }
}
