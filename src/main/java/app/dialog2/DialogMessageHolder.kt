/*
 * Keeps a dialog's message TextView and a mutable expanded flag; the dialog argument is not
 * stored.
 */
package app.dialog2

import android.widget.TextView

internal class DialogMessageHolder(
  dialog: com.afollestad.materialdialogs.MaterialDialog,
  val messageTextView: TextView
) {
  var isExpanded = false
}
