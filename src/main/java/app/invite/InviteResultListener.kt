/*
 * Handles two kinds of results for the invite screen. Fragment results with request code 1 carry
 * recipients as JSON, which are decoded and passed to the invite view model; any other code
 * finishes with the organization result. A boolean activity result either opens the
 * invite-from-contacts dialog or shows a denial toast.
 */
package app.invite

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.model.ContactAddressSerializer
import com.melvedor.drarolio.common.ContactAddress as RawValued
import app.support3.SerializationFormats
import extensions.showToast
import com.melvedor.drarolio.onboarding.welnoro.emailverification.invite.MiriVelFragment
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationFromContactsDF
import androidx.activity.result.ActivityResultCallback
import kotlinx.serialization.builtins.SetSerializer

class InviteResultListener(
  private val fragment: MiriVelFragment,
  private val requestCode: Int,
) : FragmentResultListener,
  ActivityResultCallback<Boolean> {
  override fun onFragmentResult(requestKey: String, result: Bundle) {
    when (requestCode) {
      1 -> {
        val json = SerializationFormats.json()
        val serializer = SetSerializer(ContactAddressSerializer.serializer())
        // A missing key falls back to "[]", which decodes to an empty set; malformed JSON makes
        // decodeFromString throw.
        val recipientsJson = result.getString("melvedor:bundle-key:recipients", "[]")
        val recipients = json.decodeFromString(serializer, recipientsJson)
        fragment.inviteViewModel.invite(recipients)
      }

      else -> {
        fragment.finishWithOrganizationResult()
      }
    }
  }

  /**
   * true shows the contacts dialog in the child fragment manager, tagged with its simple class
   * name; false shows the "Permission Denied" toast.
   */
  override fun onActivityResult(result: Boolean) {
    if (result) {
      InviteUserToOrganizationFromContactsDF().show(
        fragment.childFragmentManager,
        InviteUserToOrganizationFromContactsDF::class.java.simpleName,
      )
    } else {
      fragment.showToast("Permission Denied")
    }
  }
}
