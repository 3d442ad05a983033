package screens

import android.app.Activity
import android.view.View
import app.util.CommonUtils
import com.melvedor.drarolio.R

/** The login screen's contact-us button: dials support, as the app's other contact-support actions do. */
class ContactUsClickListener(private val activity: Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        CommonUtils.dialPhoneNumberWithDefaults(activity, phoneNumber = activity.getString(R.string.support_number))
    }
}
