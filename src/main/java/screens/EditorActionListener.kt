package screens

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.melvedor.drarolio.ui.auth.login.LoginViewModel

/** The login screen's password field on its IME action: DONE drops the focus and hides the keyboard. */
class EditorActionListener(
    private val editText: EditText,
    private val viewModel: LoginViewModel,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            editText.clearFocus()
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }
        return false
    }
}
