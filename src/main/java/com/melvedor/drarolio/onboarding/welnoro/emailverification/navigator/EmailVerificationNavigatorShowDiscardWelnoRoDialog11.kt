package com.melvedor.drarolio.onboarding.welnoro.emailverification.navigator

import com.afollestad.materialdialogs.MaterialDialog

// Dialog callback that runs the given action.
internal class EmailVerificationNavigatorShowDiscardWelnoRoDialog11(
  private val onDismiss: () -> Unit,
) : (MaterialDialog) -> Unit {
  /**
   * The dialog argument is ignored; only the given action runs.
   */
  override fun invoke(it: MaterialDialog) {
    onDismiss()
  }
}
