/*
 * Rebuilds the email validation screen's navigation arguments from a Bundle. fromBundle reads each
 * key, checks it, and passes the five values to the data class constructor. The email, challengeId
 * and destination values are required, and their types must be Parcelable or Serializable. The
 * title and subtitle values are optional strings with a fixed fallback. A missing required key, or
 * a key that is present but maps to null, throws IllegalArgumentException.
 */
package app.verifyemail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationDestination
import java.io.Serializable

data class EmailValidationFragmentArgs(
    val email: Email, val challengeId: ChallengeId, val destination: EmailValidationDestination, val title: String, val subtitle: String
) : NavArgs {

    companion object {
        /**
         * Lets Java callers write EmailValidationFragmentArgs.fromBundle(bundle) without going
         * through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailValidationFragmentArgs {
            // Set before any read so that Parcelable or Serializable values of the app's own
            // classes are unmarshalled with the app's class loader.
            bundle.classLoader = EmailValidationFragmentArgs::class.java.getClassLoader()

            // Required typed argument: an absent key throws, and a present key mapped to null also
            // throws. The inner type check depends only on Email's class, so in a given build the
            // UnsupportedOperationException branch is either always or never taken.
            val email = when {
                bundle.containsKey("email") -> when {
                    Parcelable::class.java.isAssignableFrom(Email::class.java) || Serializable::class.java.isAssignableFrom(Email::class.java) -> bundle.get("email") as (Email?)
                        ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                    else -> throw UnsupportedOperationException(Email::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                else -> throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }

            // Same three-way rule as email, applied to the challengeId key.
            val challengeId = when {
                bundle.containsKey("challengeId") -> when {
                    Parcelable::class.java.isAssignableFrom(ChallengeId::class.java) || Serializable::class.java.isAssignableFrom(ChallengeId::class.java) -> bundle.get("challengeId") as (ChallengeId?)
                        ?: throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
                    else -> throw UnsupportedOperationException(ChallengeId::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                else -> throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
            }

            // Optional argument: an absent key yields the fixed literal default instead of
            // throwing. A key explicitly mapped to null still throws, so callers must leave the
            // key out rather than store null.
            val title = when {
                bundle.containsKey("title") -> bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                else -> "\"\""
            }

            // Same optional rule as title, applied to the subtitle key.
            val subtitle = when {
                bundle.containsKey("subtitle") -> bundle.getString("subtitle")
                    ?: throw IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value.")
                else -> "\"\""
            }

            // Read last even though the constructor takes it third. The same required rule
            // applies.
            val destination = when {
                bundle.containsKey("destination") -> when {
                    Parcelable::class.java.isAssignableFrom(EmailValidationDestination::class.java) || Serializable::class.java.isAssignableFrom(EmailValidationDestination::class.java) -> bundle.get("destination") as (EmailValidationDestination?)
                        ?: throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
                    else -> throw UnsupportedOperationException(EmailValidationDestination::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                else -> throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }

            // Arguments are passed in constructor order, which differs from the order they were
            // read.
            return EmailValidationFragmentArgs(email, challengeId, destination, title, subtitle)
        }

    }

}
