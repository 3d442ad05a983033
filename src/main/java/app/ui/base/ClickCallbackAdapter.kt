package app.ui.base

import com.afollestad.materialdialogs.MaterialDialog

/**
 *
 * Lambda-based listener for dialog actions (always executes the captured callback).
 * @param kind Selector for the type of callback.
 * @param callback The block to execute when the action is triggered.
 */
class ClickCallbackAdapter(
    private val kind: Int, private val callback: () -> Unit
) : (MaterialDialog) -> Unit {
    /**
     * Kinds 0 to 3 and any other value all run the callback exactly once, so kind does not change
     * behaviour.
     */
    override fun invoke(dialog: MaterialDialog) =
        when (kind) {
            0 -> {
                callback()
            }
            1 -> {
                callback()
            }
            2 -> {
                callback()
            }
            3 -> {
                callback()
            }
            else -> callback()
        }
}
