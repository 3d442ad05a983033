/*
 * Holds the navigation arguments of the phone input screen and rebuilds them from a Bundle.
 * fromBundle requires destination but treats title and subtitle as optional, using a fixed default
 * when a key is absent. A key that is present with a null value is rejected for all three. equals,
 * hashCode and toString cover all three fields, so two instances with the same values compare
 * equal.
 */
package drarolio.phone.verify

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvedor.drarolio.ui.common.verifyphone.PhoneValidationDestination
import java.io.Serializable

class PhoneInputFragmentArgs : NavArgs {
    val destination: PhoneValidationDestination
    val title: String
    val subtitle: String

    constructor(
        destination: PhoneValidationDestination,
        title: String,
        subtitle: String
    ) {
        this.destination = destination
        this.title = title
        this.subtitle = subtitle
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneInputFragmentArgs {
            // The class loader is set before any read so that Parcelable or Serializable values of
            // app classes can be unmarshalled from the bundle.
            bundle.setClassLoader(PhoneInputFragmentArgs::class.java.classLoader)
            val __destination : PhoneValidationDestination?
            if (bundle.containsKey("destination")) {
                // This check depends only on the destination type, not on the bundle, so it either
                // passes on every call or throws on every call; enums pass because they are
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(PhoneValidationDestination::class.java) || Serializable::class.java.isAssignableFrom(PhoneValidationDestination::class.java)) {
                    // A stored value of a different type fails this cast with ClassCastException.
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
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent title is not an error, unlike a missing destination; the fixed default
                // literal is used instead.
                __title = "\"\""
            }
            val __subtitle : String?
            if (bundle.containsKey("subtitle")) {
                __subtitle = bundle.getString("subtitle")
                if (__subtitle == null) {
                    throw IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                __subtitle = "\"\""
            }
            return PhoneInputFragmentArgs(__destination, __title, __subtitle)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PhoneInputFragmentArgs) return false
        if (destination != other.destination) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31; for example, hashes d, t and
        // s give (d*31 + t)*31 + s, matching the order in which equals compares them.
        var result = destination.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhoneInputFragmentArgs(" +
                "destination=" + destination +
                ", title=" + title +
                ", subtitle=" + subtitle +
                ")"
    }
}
