package screens

import android.text.Editable
import android.text.TextWatcher
import com.melvedor.drarolio.ui.auth.login.LoginActivity

/** The login screen's password field: each change goes into the view model's login form. */
class PasswordTextWatcher(private val activity: LoginActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        activity.viewModel.loginFormState.password = s?.toString().orEmpty()
    }
}
