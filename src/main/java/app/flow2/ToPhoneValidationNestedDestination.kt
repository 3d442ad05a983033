/*
 * Describes a navigation action to the nested phone validation destination. Each read of arguments
 * packs destination, title and subtitle into a new Bundle. Equality and hashing use all three
 * fields.
 */
package app.flow2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.common.verifyphone.PhoneValidationDestination
import java.io.Serializable

class ToPhoneValidationNestedDestination(
    val destination: PhoneValidationDestination.VisibilityFromProfile,
    val title: String,
    val subtitle: String
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            // The check is on the declared class PhoneValidationDestination, not on the runtime
            // class of destination. If that class is neither Parcelable nor Serializable, every
            // read of arguments throws UnsupportedOperationException.
            val isParcelable = Parcelable::class.java.isAssignableFrom(PhoneValidationDestination::class.java)
            when {
                isParcelable -> putParcelable("destination", destination as Parcelable)
                Serializable::class.java.isAssignableFrom(PhoneValidationDestination::class.java) ->
                    putSerializable("destination", destination as Serializable)
                else -> throw UnsupportedOperationException("${PhoneValidationDestination::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // title and subtitle are stored next to destination under the keys "title" and
            // "subtitle".
            putString("title", title)
            putString("subtitle", subtitle)
        }

    override val actionId: Int
        get() = R.id.toPhoneValidation_nested

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToPhoneValidationNestedDestination) return false

        if (destination != other.destination) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in declaration order with the usual multiplier of 31, so objects
        // that are equal under equals get equal hashes.
        var result = destination.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()

        return result
    }

    override fun toString(): String {
        return "ToPhoneValidationNestedDest(destination=$destination, title=$title, subtitle=$subtitle)"
    }
}
