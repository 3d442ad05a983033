/*
 * Holds the navigation argument for this onboarding screen and rebuilds it from a Bundle. It needs
 * a non-null account entry.
 */
package onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvedor.drarolio.users.models.NewAccount
import java.io.Serializable

data class TellAboutYourselfFragmentArgs(
    val account: NewAccount,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TellAboutYourselfFragmentArgs {
            // The class loader is set so that the bundle can unmarshal the app's NewAccount type.
            bundle.setClassLoader(TellAboutYourselfFragmentArgs::class.java.classLoader)
            val __account : NewAccount?
            if (bundle.containsKey("account")) {
                // Reading the entry is only allowed when NewAccount is Parcelable or Serializable;
                // otherwise it throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(NewAccount::class.java) ||
                    Serializable::class.java.isAssignableFrom(NewAccount::class.java)) {
                    __account = bundle.get("account") as NewAccount?
                } else {
                    throw UnsupportedOperationException(
                        NewAccount::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // If the key is present but its value is null, the bundle is rejected.
                if (__account == null) {
                    throw IllegalArgumentException(
                        "Argument \"account\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                // The argument has no default, so a missing key is an error.
                throw IllegalArgumentException("Required argument \"account\" is missing and does" +
                        " not have an android:defaultValue")
            }
            return TellAboutYourselfFragmentArgs(__account)
        }
    }
}
