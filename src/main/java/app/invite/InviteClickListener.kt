/*
 * Handles view clicks for the invite screen by request code: code 1 finishes with the organization
 * result, and any other code shows a coming-soon toast.
 */
package app.invite

import android.view.View
import app.util.showToast
import com.melvedor.drarolio.R
import com.melvedor.drarolio.onboarding.welnoro.emailverification.invite.MiriVelFragment

class InviteClickListener(
  private val fragment: MiriVelFragment,
  private val requestCode: Int,
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    when (requestCode) {
      // Uses the nullable context, so no toast appears if the fragment is detached.
      0 -> {
        fragment.context?.showToast(fragment.getString(R.string.invite_colleague_coming_soon))
      }

      1 -> {
        fragment.finishWithOrganizationResult()
      }

      else -> {
        // requireContext throws IllegalStateException if the fragment is not attached.
        fragment
          .requireContext()
          .showToast(fragment.getString(R.string.invite_colleague_coming_soon))
      }
    }
  }
}
