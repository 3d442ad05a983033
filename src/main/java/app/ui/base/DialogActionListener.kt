package app.ui.base

import com.afollestad.materialdialogs.MaterialDialog

/**
 *
 * Lambda-based listener for dialog actions (always executes the captured callback).
 * @param kind Selector for the type of callback.
 * @param callback The block to execute when the action is triggered.
 */
class DialogActionListener(
    private val kind: Int, private val callback: () -> Unit
) : (MaterialDialog) -> Unit {
    /**
     * Both branches run the callback once, so every kind value gives the same behaviour and the
     * result is Unit.
     */
    override fun invoke(dialog: MaterialDialog) =
        when (kind) {
            0 -> {
                callback()
            }

            else -> {
                callback()
            }
        }
}
