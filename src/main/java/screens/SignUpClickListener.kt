package screens

import android.app.Activity
import android.content.Intent
import android.view.View
import com.melvedor.drarolio.ui.auth.signup.SignUpActivity

/** The login screen's sign-up button: opens the sign-up screen. */
class SignUpClickListener(private val activity: Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.startActivity(Intent(activity, SignUpActivity::class.java))
    }
}
