/*
 * Holds the navigation arguments of the phone validation screen and rebuilds them from the Bundle
 * that PhoneValidationAction.arguments produces. fromBundle reads phoneNumber, destination and
 * challengeId in that order, and all three are required. A missing key or a null value throws
 * IllegalArgumentException naming that key, so the first bad key in that order is the one
 * reported. equals, hashCode and toString cover the three fields.
 */
package drarolio.phone.verify

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.ui.common.verifyphone.PhoneValidationDestination
import java.io.Serializable

class PhoneValidationFragmentArgs : NavArgs {
    val phoneNumber: PhoneNumber
    val destination: PhoneValidationDestination
    val challengeId: ChallengeId

    constructor(
        phoneNumber: PhoneNumber,
        destination: PhoneValidationDestination,
        challengeId: ChallengeId
    ) {
        this.phoneNumber = phoneNumber
        this.destination = destination
        this.challengeId = challengeId
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneValidationFragmentArgs {
            // The class loader is set before reading so that app-defined Parcelable or
            // Serializable classes can be unmarshalled.
            bundle.setClassLoader(PhoneValidationFragmentArgs::class.java.classLoader)
            val __phoneNumber : PhoneNumber?
            if (bundle.containsKey("phoneNumber")) {
                // The type check runs only when the key exists and depends only on the declared
                // PhoneNumber type, so it passes or fails the same way on every call; enum types
                // pass because they are Serializable.
                if (Parcelable::class.java.isAssignableFrom(PhoneNumber::class.java) || Serializable::class.java.isAssignableFrom(PhoneNumber::class.java)) {
                    // bundle.get returns the value whatever its type, so a wrong type stored under
                    // this key fails the cast with ClassCastException rather than with the
                    // argument errors below.
                    __phoneNumber = bundle.get("phoneNumber") as PhoneNumber?
                } else {
                    throw UnsupportedOperationException(PhoneNumber::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __destination : PhoneValidationDestination?
            if (bundle.containsKey("destination")) {
                if (Parcelable::class.java.isAssignableFrom(PhoneValidationDestination::class.java) || Serializable::class.java.isAssignableFrom(PhoneValidationDestination::class.java)) {
                    __destination = bundle.get("destination") as PhoneValidationDestination?
                } else {
                    throw UnsupportedOperationException(PhoneValidationDestination::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__destination == null) {
                    throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }
            val __challengeId : ChallengeId?
            if (bundle.containsKey("challengeId")) {
                if (Parcelable::class.java.isAssignableFrom(ChallengeId::class.java) || Serializable::class.java.isAssignableFrom(ChallengeId::class.java)) {
                    __challengeId = bundle.get("challengeId") as ChallengeId?
                } else {
                    throw UnsupportedOperationException(ChallengeId::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__challengeId == null) {
                    throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only once all three values are non-null, which the non-null
            // constructor parameters require.
            return PhoneValidationFragmentArgs(__phoneNumber, __destination, __challengeId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another PhoneValidationFragmentArgs can be equal; a PhoneValidationAction with the
        // same fields is not.
        if (other == null || other !is PhoneValidationFragmentArgs) return false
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
        // Fields are folded in declaration order with multiplier 31; for field hashes 1, 2 and 3,
        // the result is (1*31 + 2)*31 + 3 = 1026.
        var result = phoneNumber.hashCode()
        result = 31 * result + destination.hashCode()
        result = 31 * result + challengeId.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhoneValidationFragmentArgs(" +
                "phoneNumber=" + phoneNumber +
                ", destination=" + destination +
                ", challengeId=" + challengeId +
                ")"
    }
}
