package app.dialog

import android.view.View

/**
 * Posted to a dialog button once it is laid out: moves the focus to it. [kind] tells which button
 * it was posted for (0 the negative one, 1 the positive one); both take the focus the same way.
 */
class ButtonRunnable(private val button: View, val kind: Int) : Runnable {
    override fun run() {
        button.requestFocus()
    }
}
