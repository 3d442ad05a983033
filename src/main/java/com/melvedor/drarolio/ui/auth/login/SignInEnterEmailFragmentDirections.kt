package com.melvedor.drarolio.ui.auth.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvedor.drarolio.R

/** The sign-in email step's navigation actions (signInEnterEmailFragment in sign_in_nav_graph). */
public class SignInEnterEmailFragmentDirections private constructor() {
    public companion object {
        /** On to the code-entry step (toSignInEnterCode). */
        public fun toSignInEnterCode(): NavDirections = ActionOnlyNavDirections(R.id.toSignInEnterCode)

        /** On to the password step (toSignInEnterPassword). */
        public fun toSignInEnterPassword(): NavDirections = ActionOnlyNavDirections(R.id.toSignInEnterPassword)

        /** On to the sign-up phone step (toSignUpEnterPhone). */
        public fun toSignUpEnterPhone(): NavDirections = ActionOnlyNavDirections(R.id.toSignUpEnterPhone)
    }
}
