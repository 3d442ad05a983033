package screens

import android.app.Activity
import android.content.Intent
import android.view.View
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordActivity

/** The login screen's forgot-password button: opens the password reset screen. */
class ForgotPasswordClickListener(private val activity: Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(Intent(activity, ForgotPasswordActivity::class.java))
    }
}
