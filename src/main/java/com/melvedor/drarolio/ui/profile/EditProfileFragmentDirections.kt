/*
 * Two navigation actions lead from the edit profile screen to phone or email verification. Each
 * one gives the navigation controller an action id and builds its argument Bundle under the keys
 * "title", "subtitle" and "destination".
 */
package com.melvedor.drarolio.ui.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationDestination
import com.melvedor.drarolio.ui.common.verifyphone.PhoneValidationDestination

/** The edit profile screen's navigation actions (editProfileFragmentV2 in profile_nav_graph). */
class EditProfileFragmentDirections private constructor() {

    /** Verify a phone number to add (to_phone_validation_nested); the arguments of phone_validation_fragment. */
    data class ToPhoneValidationNestedDestination(
        val destination: PhoneValidationDestination,
        val title: String?,
        val subtitle: String?,
    ) : NavDirections {
        /**
         * The navigation controller looks up this id among the actions reachable from the current
         * destination.
         */
        override val actionId: Int
            get() = R.id.to_phone_validation_nested

        /**
         * This is a getter, so each read builds a new Bundle from the current fields.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // A null title or subtitle is stored as a null entry under its key.
                putString("title", title)
                putString("subtitle", subtitle)
                putParcelable("destination", destination)
            }
    }

    /** Verify an email address to add (to_email_validation_nested); the arguments of email_validation_fragment. */
    data class ToEmailValidationNestedDestination(
        val destination: EmailValidationDestination,
        val title: String?,
        val subtitle: String?,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_email_validation_nested

        /**
         * This Bundle is built the same way as the phone action's, under the same three keys.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("title", title)
                putString("subtitle", subtitle)
                putParcelable("destination", destination)
            }
    }
}
