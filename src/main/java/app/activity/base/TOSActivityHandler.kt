/*
 * Dispatches one callback by its fixed id: 0 shows an organization's terms-of-service page in the
 * activity's web view, 1 finishes with OK or CANCELED from a Boolean, and any other id cancels and
 * finishes.
 */
package app.activity.base

import android.app.Activity
import android.view.View
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.ui.tos.TOSActivity

internal class TOSActivityHandler(
  private val activity: TOSActivity,
  private val id: Int
) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when {
      id == 0 -> {
        it as Organization?
        it?.let { activity.binding2.webView.loadUrl(it.termsOfServiceUrl ?: "") }
      }
      id == 1 -> {
        // A null argument throws here, because the cast is to a non-null Boolean.
        if (it as Boolean) { activity.setResult(Activity.RESULT_OK) } else {
          activity.setResult(Activity.RESULT_CANCELED)
        }
        activity.finish()
      }
      else -> {
        it as View
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
      }
    }
  }
}
