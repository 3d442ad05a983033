/*
 * Navigation action to the email validation screen that packs its five values into a new Bundle
 * each time arguments is read. The keys title, subtitle and destination match the ones
 * EmailInputFragmentArgs.fromBundle reads.
 */
package app.verifyemail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationDestination
import java.io.Serializable

data class ToEmailValidationDest(
  val email: Email,
  val challengeId: ChallengeId,
  val destination: EmailValidationDestination,
  val title: String,
  val subtitle: String
) : NavDirections {
  override val actionId: Int
    get() = R.id.toEmailValidationDest

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Each custom value is written as Parcelable when its class implements it, else as
      // Serializable; the test is on the class, so the branch never varies at run time, and a
      // class with neither makes every read of arguments throw UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(Email::class.java)) {
        result.putParcelable("email", this.email as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Email::class.java)) {
        result.putSerializable("email", this.email as Serializable)
      } else {
        throw UnsupportedOperationException(
          Email::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
        )
      }
      if (Parcelable::class.java.isAssignableFrom(ChallengeId::class.java)) {
        result.putParcelable("challengeId", this.challengeId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ChallengeId::class.java)) {
        result.putSerializable("challengeId", this.challengeId as Serializable)
      } else {
        throw UnsupportedOperationException(
          ChallengeId::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum."
        )
      }
      // Title and subtitle are always written, so a reader's defaults for absent keys never apply
      // to bundles built here.
      result.putString("title", this.title)
      result.putString("subtitle", this.subtitle)
      if (Parcelable::class.java.isAssignableFrom(EmailValidationDestination::class.java)) {
        result.putParcelable("destination", this.destination as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EmailValidationDestination::class.java)) {
        result.putSerializable("destination", this.destination as Serializable)
      } else {
        throw UnsupportedOperationException(
          EmailValidationDestination::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum."
        )
      }
      // A new bundle is built on every read, so changing the returned one does not affect later
      // reads.
      return result
    }
}
