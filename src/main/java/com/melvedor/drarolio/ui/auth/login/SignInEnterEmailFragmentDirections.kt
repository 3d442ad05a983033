package com.melvedor.drarolio.ui.auth.login

import android.os.Bundle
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

        /** On to the sign-up email step with the [email] already entered (toSignUpEnterEmail). */
        public fun toSignUpEnterEmail(email: String, phoneNumber: String?): NavDirections =
            ToSignUpEnterEmail(email, phoneNumber)
    }

    /** The toSignUpEnterEmail action with its arguments (signUpEnterEmailFragment's email and phoneNumber). */
    private data class ToSignUpEnterEmail(val email: String, val phoneNumber: String?) : NavDirections {
        override val actionId: Int
            get() = R.id.toSignUpEnterEmail

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("email", email)
                putString("phoneNumber", phoneNumber)
            }
    }
}
