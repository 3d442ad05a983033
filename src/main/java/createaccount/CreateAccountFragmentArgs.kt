package createaccount

import android.os.Bundle
import androidx.navigation.NavArgs
import com.melvedor.drarolio.users.models.NewAccount

/** The navigation arguments of the create-account step: the account being signed up. */
data class CreateAccountFragmentArgs(
    val account: NewAccount,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateAccountFragmentArgs {
            // Set before reading, or the bundle cannot unmarshal NewAccount.
            bundle.classLoader = CreateAccountFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val account = requireNotNull(bundle.getParcelable<NewAccount>("account")) {
                "Required argument \"account\" is missing or null"
            }
            return CreateAccountFragmentArgs(account)
        }
    }
}
