/*
 * Rebuilds the challengeId argument of the email verification screen from a navigation Bundle and
 * holds it. Equality, hash and text form all rest on that one value. fromBundle either returns a
 * complete object or throws; it never yields a partial one.
 */
package app.ui.auth2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvedor.drarolio.common.types.ChallengeId
import java.io.Serializable

class EmailVerificationArgs(
    val challengeId: ChallengeId,
) : NavArgs {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is EmailVerificationArgs -> false
        challengeId != other.challengeId -> false
        else -> true
    }

    override fun hashCode(): Int = challengeId.hashCode()

    override fun toString(): String =
        "SignUpEmailVerificationFragmentArgs(" +
            "challengeId=$challengeId" +
            ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailVerificationArgs {
            // The class loader is set before any read so that a Parcelable or Serializable
            // ChallengeId stored in the bundle can be unmarshalled.
            bundle.classLoader = EmailVerificationArgs::class.java.classLoader
            return EmailVerificationArgs(
                challengeId = if (!bundle.containsKey("challengeId")) {
                    throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
                } else {
                    when {
                        // This tests the ChallengeId class rather than the stored value, so for
                        // one build the outcome is fixed: either every call reads the value or
                        // every call throws UnsupportedOperationException.
                        Parcelable::class.java.isAssignableFrom(ChallengeId::class.java) ||
                            Serializable::class.java.isAssignableFrom(ChallengeId::class.java) ->
                            requireNotNull(bundle["challengeId"] as ChallengeId?) {
                                "Argument \"challengeId\" is marked as non-null but was passed a null value."
                            }
                        else ->
                            throw UnsupportedOperationException(
                                ChallengeId::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.",
                            )
                    }
                },
            )
        }
    }
}
