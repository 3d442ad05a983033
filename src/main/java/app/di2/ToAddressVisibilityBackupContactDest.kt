/*
 * Builds the navigation action to the address-visibility screen for the backup-contact-list case,
 * carrying a title, subtitle, optional verified address and the destination. A navigation
 * controller reads actionId to pick the action and arguments for the Bundle, which is built anew
 * on every read. Each object value is stored as Parcelable if its class implements Parcelable,
 * else as Serializable, else arguments throws.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.models.VerifiedAddress
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityDestination
import java.io.Serializable

data class ToAddressVisibilityBackupContactDest(
    val title: String?,
    val subtitle: String?,
    val verifiedAddress: VerifiedAddress?,
    val destination: SetAddressVisibilityDestination.BackupContactList
) : NavDirections {
    /**
     * Same action id as ToAddressVisibilityDest, so both directions open the same screen and
     * differ only in the destination type they accept.
     */
    override val actionId: Int get() {
        return R.id.toAddressVisibility
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("title", this.title)
        bundle.putString("subtitle", this.subtitle)
        // The test looks at the declared class, not the value, so a null verifiedAddress takes
        // whichever branch the class matches and is stored as null under the key.
        if (Parcelable::class.java.isAssignableFrom(VerifiedAddress::class.java)) {
            bundle.putParcelable("verifiedAddress", this.verifiedAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VerifiedAddress::class.java)) {
            bundle.putSerializable("verifiedAddress", this.verifiedAddress as Serializable?)
        } else {
            // Thrown on every read of arguments, before any Bundle is returned.
            throw UnsupportedOperationException(VerifiedAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The field is the BackupContactList subtype, but the check uses the parent class, so the
        // value goes under the same "destination" key the general direction uses.
        if (Parcelable::class.java.isAssignableFrom(SetAddressVisibilityDestination::class.java)) {
            bundle.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SetAddressVisibilityDestination::class.java)) {
            bundle.putSerializable("destination", this.destination as Serializable)
        } else {
            throw UnsupportedOperationException(SetAddressVisibilityDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }

    // Reports itself under the same label as the general address-visibility direction
    override fun toString(): String {
        return "ToAddressVisibilityDest(title=" + title + ", subtitle=" + subtitle + ", verifiedAddress=" + verifiedAddress + ", destination=" + destination + ")"
    }
}
