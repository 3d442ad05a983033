/*
 * Reacts to the keyboard Done action on text fields of several sign-in and sign-up screens, with
 * kind choosing both the expected fragment class and the view model call. For Done it clears focus
 * and hides the keyboard before submitting; other actions are ignored. The fragment is cast to the
 * class its kind expects, so pairing a kind with a different fragment throws ClassCastException at
 * the first Done.
 */
package app.verifyemail

import android.os.Build
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.keyboard.hideKeyboard
import createaccount.CreateAccountFragmentArgs
import com.google.android.material.textfield.TextInputEditText
import com.melvedor.drarolio.ui.auth.login.SignInEnterEmailFragment
import com.melvedor.drarolio.ui.auth.login.SignInEnterPasswordFragment
import com.melvedor.drarolio.ui.auth.signup.account.CreateAccountFragment
import com.melvedor.drarolio.ui.auth.signup.account.checkBox
import com.melvedor.drarolio.ui.auth.signup.email.SignUpEnterEmailFragment
import com.melvedor.drarolio.ui.common.verifyemail.EmailInputFragment
import com.melvedor.drarolio.users.models.NewAccount

@Suppress("DEPRECATION")
internal class ImeActionListener(
    private val view: TextInputEditText,
    private val fragment: Fragment,
    private val kind: Int
) : TextView.OnEditorActionListener {
  /** The email entry screen's field (kind 0): Done submits the address. */
  constructor(view: TextInputEditText, fragment: EmailInputFragment) : this(view, fragment, 0)

  override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
    when (kind) {
      0 -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          view.clearFocus()
          view.hideKeyboard()
          (fragment as EmailInputFragment).viewModel.submitEmail()
        }
        // Returning false in every case reports the event as not consumed, so the editor's default
        // handling of the action still runs.
        return false
      }
      1 -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          view.clearFocus()
          view.hideKeyboard()
          (fragment as SignInEnterEmailFragment).viewModel.tryLogin()
        }
        return false
      }
      2 -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          view.clearFocus()
          view.hideKeyboard()
          (fragment as SignInEnterPasswordFragment).viewModel.loginWithPassword()
        }
        return false
      }
      3 -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          view.clearFocus()
          view.hideKeyboard()
          val createAccountFragment = fragment as CreateAccountFragment
          // With the box unchecked, Done only clears focus and hides the keyboard; no account is
          // created.
          if (createAccountFragment.binding.checkBox.isChecked) {
            val model = createAccountFragment.viewModel
            // navArgs is lazy, so the nav args are parsed only when arguments is null or holds no
            // account under that key.
            val args = createAccountFragment.navArgs<CreateAccountFragmentArgs>()
            val arguments = createAccountFragment.arguments
            // Prefer the account stored in the arguments bundle, falling back to the nav args.
            val account: NewAccount =
              if (Build.VERSION.SDK_INT >= 33) {
                // API 33 added the typed getParcelable; older versions use the deprecated untyped
                // call, which is why the class suppresses deprecation warnings.
                arguments?.getParcelable("melvedor:args-key:account", NewAccount::class.java)
                  ?: args.value.account
              } else {
                arguments?.getParcelable<NewAccount>("melvedor:args-key:account")
                  ?: args.value.account
              }
            model.createAccount(account)
          }
        }
        return false
      }
      else -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          view.clearFocus()
          view.hideKeyboard()
          (fragment as SignUpEnterEmailFragment).viewModel.submitEmail()
        }
        return false
      }
    }
  }
}
