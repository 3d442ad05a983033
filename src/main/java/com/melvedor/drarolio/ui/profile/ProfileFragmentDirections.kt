package com.melvedor.drarolio.ui.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.models.VerifiedAddress

/** The profile screen's navigation actions (profile_fragment in profile_nav_graph). */
class ProfileFragmentDirections private constructor() {

    /** Open the edit profile screen (action_to_edit_profile); the argument of EditProfileFragmentArgs. */
    data class ActionProfileToEditProfile(
        val verifiedAddress: VerifiedAddress?,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_edit_profile

        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable("verifiedAddress", verifiedAddress)
            }
    }

    companion object {
        /** The edit profile screen, opened when the profile reports an error event (as OldProfileFragment does), with no verified address. */
        fun actionProfileToErrorPlacesFragment(verifiedAddress: VerifiedAddress?): NavDirections =
            ActionProfileToEditProfile(verifiedAddress)
    }
}
