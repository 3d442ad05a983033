/*
 * Dismisses the dialog from a click callback. Indices 0 to 2 expect a View argument and any other
 * index expects a MaterialDialog. A mismatched argument throws ClassCastException before the
 * dialog is dismissed.
 */
package app.settings.status

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

class DialogDismissClickHandler(
  private val dialog: MaterialDialog,
  private val caseIndex: Int
) : Function1<Any?, Unit> {

  override fun invoke(view: Any?) {
    when (caseIndex) {
      0 -> {
        view as View
        dialog.dismiss()
      }
      1 -> {
        view as View
        dialog.dismiss()
      }
      2 -> {
        view as View
        dialog.dismiss()
      }
      else -> {
        view as MaterialDialog
        dialog.dismiss()
      }
    }
  }
}
