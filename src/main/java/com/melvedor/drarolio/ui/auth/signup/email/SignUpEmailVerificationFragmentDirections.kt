package com.melvedor.drarolio.ui.auth.signup.email

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvedor.drarolio.R

/** Where the sign-up email verification step goes next. */
object SignUpEmailVerificationFragmentDirections {
    /** On to the care-facility search once the account exists. */
    fun actionEmailVerificationFragmentToNavigationFacilitySearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emailVerificationFragment_to_navigationFacilitySearch)
}
