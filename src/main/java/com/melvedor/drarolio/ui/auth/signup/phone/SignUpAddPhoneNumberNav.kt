package com.melvedor.drarolio.ui.auth.signup.phone

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import com.melvedor.drarolio.R
import com.melvedor.drarolio.users.models.NewAccount

/** The phone step's argument: the account built so far in sign-up, under the key "account". */
data class SignUpAddPhoneNumberFragmentArgs(val account: NewAccount) : NavArgs {

    fun toBundle(): Bundle = bundleOf("account" to account)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpAddPhoneNumberFragmentArgs {
            bundle.classLoader = NewAccount::class.java.classLoader
            val account = BundleCompat.getParcelable(bundle, "account", NewAccount::class.java)
                ?: throw IllegalArgumentException("Required argument \"account\" is missing or null.")
            return SignUpAddPhoneNumberFragmentArgs(account)
        }
    }
}

/** From the phone step to the address step, with the account now carrying the phone number. */
data class ActionToSignUpAddress(val account: NewAccount) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_sign_up_address

    override val arguments: Bundle
        get() = bundleOf("account" to account)
}
