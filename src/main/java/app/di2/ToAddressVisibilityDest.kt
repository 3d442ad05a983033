/*
 * Builds the navigation action to the address-visibility screen, accepting any
 * SetAddressVisibilityDestination. It also carries a title, subtitle and optional verified
 * address. Reading arguments builds a new Bundle each time. Each object value goes in as
 * Parcelable or Serializable, chosen by what its class implements.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.models.VerifiedAddress
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityDestination
import java.io.Serializable

/**
 * As a data class, two directions are equal when all four fields are equal.
 */
data class ToAddressVisibilityDest(
    val title: String?,
    val subtitle: String?,
    val verifiedAddress: VerifiedAddress?,
    val destination: SetAddressVisibilityDestination
) : NavDirections {
    override val actionId: Int get() {
        return R.id.toAddressVisibility
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The string keys are the names the values are stored under in the Bundle; a null title or
        // subtitle is stored as null.
        bundle.putString("title", this.title)
        bundle.putString("subtitle", this.subtitle)
        // Decided by the class, not the instance, so the branch is the same for every call
        // whatever the value.
        if (Parcelable::class.java.isAssignableFrom(VerifiedAddress::class.java)) {
            bundle.putParcelable("verifiedAddress", this.verifiedAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VerifiedAddress::class.java)) {
            bundle.putSerializable("verifiedAddress", this.verifiedAddress as Serializable)
        } else {
            throw UnsupportedOperationException(VerifiedAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // destination is non-null, so the cast in either branch gets a real object.
        if (Parcelable::class.java.isAssignableFrom(SetAddressVisibilityDestination::class.java)) {
            bundle.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SetAddressVisibilityDestination::class.java)) {
            bundle.putSerializable("destination", this.destination as Serializable)
        } else {
            throw UnsupportedOperationException(SetAddressVisibilityDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }
}
