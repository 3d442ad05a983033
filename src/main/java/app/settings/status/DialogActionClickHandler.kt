/*
 * On a view click, runs the confirm callback and then dismisses the dialog. All three caseIndex
 * branches do the same thing, so the index does not change the behavior.
 */
package app.settings.status

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

class DialogActionClickHandler(
  private val onConfirm: () -> Unit,
  private val dialog: MaterialDialog,
  private val caseIndex: Int
) : Function1<View, Unit> {

  override fun invoke(it: View) {
    when (caseIndex) {
      0 -> {
        onConfirm()
        dialog.dismiss()
      }
      1 -> {
        onConfirm()
        dialog.dismiss()
      }
      else -> {
        onConfirm()
        dialog.dismiss()
      }
    }
  }
}
