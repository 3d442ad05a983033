/*
 * Describes the navigation to the phone validation destination, carrying a phone number, a
 * validation destination and a challenge id. Each read of arguments builds a new Bundle under the
 * keys phoneNumber, destination and challengeId. PhoneValidationFragmentArgs.fromBundle reads
 * these same keys, so the two must change together. equals, hashCode and toString cover the three
 * fields.
 */
package drarolio.phone.verify

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.ui.common.verifyphone.PhoneValidationDestination
import java.io.Serializable

class PhoneValidationAction : NavDirections {
    /**
     * Navigation resolves this id in the graph to reach the target screen, and the bundle from
     * arguments goes with it.
     */
    override val actionId = R.id.to_phoneValidationDest
    val phoneNumber: PhoneNumber
    val destination: PhoneValidationDestination
    val challengeId: ChallengeId

    constructor(
        phoneNumber: PhoneNumber,
        destination: PhoneValidationDestination,
        challengeId: ChallengeId
    ) : super() {
        this.phoneNumber = phoneNumber
        this.destination = destination
        this.challengeId = challengeId
    }

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on each access, so changes to a returned bundle do not
            // affect this action or later reads.
            val result = Bundle()
            // Parcelable is tried before Serializable, so a type implementing both is stored with
            // putParcelable; a type implementing neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(PhoneNumber::class.java)) {
                result.putParcelable("phoneNumber", this.phoneNumber as Parcelable)
            } else
            if (Serializable::class.java.isAssignableFrom(PhoneNumber::class.java)) {
                result.putSerializable("phoneNumber", this.phoneNumber as Serializable)
            } else {
                throw UnsupportedOperationException(PhoneNumber::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PhoneValidationDestination::class.java)) {
                result.putParcelable("destination", this.destination as Parcelable)
            } else
            if (Serializable::class.java.isAssignableFrom(PhoneValidationDestination::class.java)) {
                result.putSerializable("destination", this.destination as Serializable)
            } else {
                throw UnsupportedOperationException(PhoneValidationDestination::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ChallengeId::class.java)) {
                result.putParcelable("challengeId", this.challengeId as Parcelable)
            } else
            if (Serializable::class.java.isAssignableFrom(ChallengeId::class.java)) {
                result.putSerializable("challengeId", this.challengeId as Serializable)
            } else {
                throw UnsupportedOperationException(ChallengeId::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PhoneValidationAction) return false
        if (phoneNumber != other.phoneNumber) {
            return false
        }
        if (destination != other.destination) {
            return false
        }
        if (challengeId != other.challengeId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Field hashes are folded in declaration order with multiplier 31: (phoneNumber*31 +
        // destination)*31 + challengeId.
        var result = phoneNumber.hashCode()
        result = 31 * result + destination.hashCode()
        result = 31 * result + challengeId.hashCode()
        return result
    }

    override fun toString(): String {
        // The label uses the action name ToPhoneValidationDest instead of the class name.
        return "ToPhoneValidationDest(" +
                "phoneNumber=" + phoneNumber +
                ", destination=" + destination +
                ", challengeId=" + challengeId +
                ")"
    }
}
