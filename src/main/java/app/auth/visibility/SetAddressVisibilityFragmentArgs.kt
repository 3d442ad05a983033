/*
 * Parses the address-visibility screen's navigation arguments out of a Bundle. fromBundle reads
 * four required keys in turn and stops at the first that is absent or null, throwing
 * IllegalArgumentException with a message naming it. The two object-typed values are also checked
 * to be Parcelable or Serializable before they are read, and a failure there throws
 * UnsupportedOperationException instead.
 */
package app.auth.visibility

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvedor.drarolio.common.models.VerifiedAddress
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityDestination
import java.io.Serializable

data class SetAddressVisibilityFragmentArgs(
    val title: String,
    val subtitle: String,
    val verifiedAddress: VerifiedAddress,
    val destination: SetAddressVisibilityDestination,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetAddressVisibilityFragmentArgs {
            // The Bundle needs this class's loader to unparcel app types such as VerifiedAddress.
            bundle.classLoader = SetAddressVisibilityFragmentArgs::class.java.classLoader
            val title: String
            if (bundle.containsKey("title")) {
                // A key present with a null value and an absent key both throw, but with different
                // messages.
                title = bundle.getString("title") ?: throw IllegalArgumentException(
                        "Argument \"title\" is marked as non-null but was passed a null value.",
                    )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"title\" is missing and does not have an android:defaultValue",
                )
            }
            val subtitle: String
            if (bundle.containsKey("subtitle")) {
                subtitle = bundle.getString("subtitle") ?: throw IllegalArgumentException(
                        "Argument \"subtitle\" is marked as non-null but was passed a null value.",
                    )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"subtitle\" is missing and does not have an android:defaultValue",
                )
            }
            val verifiedAddress: VerifiedAddress
            if (bundle.containsKey("verifiedAddress")) {
                // The type must support Parcelable or Serializable storage in a Bundle; an enum
                // passes as Serializable.
                if (!Parcelable::class.java.isAssignableFrom(VerifiedAddress::class.java)) {
                    if (!Serializable::class.java.isAssignableFrom(VerifiedAddress::class.java)) {
                        throw UnsupportedOperationException(
                            VerifiedAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                }
                // bundle.get returns an untyped value, so a stored object of another type fails
                // this cast with ClassCastException rather than an argument error.
                verifiedAddress = bundle.get("verifiedAddress") as VerifiedAddress?
                    ?: throw IllegalArgumentException("Argument \"verifiedAddress\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"verifiedAddress\" is missing and does not have an android:defaultValue",
                )
            }
            val destination: SetAddressVisibilityDestination
            if (bundle.containsKey("destination")) {
                if (!Parcelable::class.java.isAssignableFrom(SetAddressVisibilityDestination::class.java)) {
                    if (!Serializable::class.java.isAssignableFrom(SetAddressVisibilityDestination::class.java)) {
                        throw UnsupportedOperationException(
                            SetAddressVisibilityDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                }
                // Same read-and-cast path as verifiedAddress; a missing key, null value or wrong
                // type fails the same way.
                destination = bundle.get("destination") as SetAddressVisibilityDestination?
                    ?: throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"destination\" is missing and does not have an android:defaultValue",
                )
            }
            // Reached only when all four values were read; the order matches the constructor.
            return SetAddressVisibilityFragmentArgs(title, subtitle, verifiedAddress, destination)
        }
    }
}
