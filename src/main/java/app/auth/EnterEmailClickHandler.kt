/*
 * Handles view clicks for the enter-email screen. The handler built with index 0 navigates to the
 * reset-code screen. Any other index shows an account-not-found dialog, and that dialog's
 * call-support button runs EnterEmailErrorAction with index 1, which dials the support number.
 */
package app.auth

import android.os.Bundle
import android.view.View
import app.ui.base.DialogManager
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.password.EnterEmailFragment

/** Click listeners for `EnterEmailFragment`; [index] selects which one runs. */
internal class EnterEmailClickHandler(
    private val fragment: EnterEmailFragment,
    private val index: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (index) {
        0 -> {
                val controller = fragment.deferredInit.value
                val bundle = Bundle()
                // The controller is read from the fragment's deferredInit holder at click time,
                // and the navigation carries an empty bundle and no nav options.
                controller.navigate(R.id.enterResetCodeFragment, bundle, null)
            }
        else -> {
                // The dialog is tied to the view lifecycle owner rather than the fragment itself.
                DialogManager.showConfirmDialog(
                    dialogHelper = fragment.dialogHelper,
                    lifecycleOwner = fragment.viewLifecycleOwner,
                    title = fragment.getString(R.string.unable_to_locate_your_account),
                    negativeBtnText = fragment.getString(R.string.ok),
                    positiveBtnText = fragment.getString(R.string.call_support),
                    positiveClickListener = EnterEmailErrorAction(fragment, 1) as () -> Unit,
                )
            }
        }
    }
}
