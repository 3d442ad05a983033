package screens

import android.view.View
import com.melvedor.drarolio.ui.auth.login.LoginActivity

/**
 * The login screen's ADFS button: opens the [OrganizationDialog], whose pick the screen signs in
 * with through the organization's connection.
 */
class AdfsLoginClickListener(private val activity: LoginActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        OrganizationDialog().show(activity.supportFragmentManager, OrganizationDialog::class.java.simpleName)
    }
}
