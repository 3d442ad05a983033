/*
 * Navigation directions for the nested email validation action, carrying a backup-contact
 * destination plus title and subtitle strings. The arguments bundle is rebuilt on every read, and
 * equals, hashCode and toString all cover the same three fields.
 */
package app.settings.notifications

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationDestination
import java.io.Serializable

class ToEmailValidationNestedDest(
    val destination: EmailValidationDestination.VisibilityFromBackupContact,
    val title: String,
    val subtitle: String
) : NavDirections {

    // navigation arguments
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check tests the EmailValidationDestination class, not the runtime subtype. It
        // chooses Parcelable storage first and falls back to Serializable.
        if (Parcelable::class.java.isAssignableFrom(EmailValidationDestination::class.java)) {
            result.putParcelable("destination", this.destination as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(EmailValidationDestination::class.java)) {
                // A type that implements neither interface cannot go in a Bundle, so reading
                // arguments throws.
                throw UnsupportedOperationException(EmailValidationDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("destination", this.destination as Serializable)
        }

        result.putString("title", this.title)
        result.putString("subtitle", this.subtitle)
        return result
    }

    // navigation action id
    override val actionId: Int get() {
        return R.id.to_email_validation_nested
    }

    override fun equals(other: Any?): Boolean {
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this === other) {
            return true
        } else if (other !is ToEmailValidationNestedDest) {
            return false
        } else {
            if (this.destination != other.destination) {
                return false
            }

            if (this.title != other.title) {
                return false
            } else if (this.subtitle != other.subtitle) {
                return false
            } else {
                return true
            }
        }
    }

    override fun hashCode(): Int {
        // Combines the three field hashes with a multiplier of 31; with hashes 1, 2 and 3 the
        // result is 31 * (31 * 1 + 2) + 3 = 1026.
        var result: Int = this.destination.hashCode()
        result = 31 * result + this.title.hashCode()
        return 31 * result + this.subtitle.hashCode()
    }

    override fun toString(): String {

        return "ToEmailValidationNestedDest(destination=${this.destination}, title=${this.title}, subtitle=${this.subtitle})"
    }
}
