package com.melvedor.drarolio.ui.profile

import android.os.Bundle
import androidx.navigation.NavArgs
import com.melvedor.drarolio.common.models.VerifiedAddress
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityDestination

/**
 * The edit profile screen's navigation arguments: an address just verified (to be added to the list) and
 * where the address-visibility step returns to. Both are optional; an absent key reads as null.
 */
data class EditProfileFragmentArgs(
    val verifiedAddress: VerifiedAddress? = null,
    val destination: SetAddressVisibilityDestination? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): EditProfileFragmentArgs {
            // Set before any read, so the app's Parcelable values are unmarshalled with the app's class loader.
            bundle.classLoader = EditProfileFragmentArgs::class.java.classLoader
            return EditProfileFragmentArgs(
                verifiedAddress = bundle.getParcelable("melvedor:bundle-key:verified-address"),
                destination = bundle.getParcelable("melvedor:bundle-key:post-update-destination"),
            )
        }
    }
}
