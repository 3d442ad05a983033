/*
 * Packages a NewAccount as navigation directions to the tdestAddPhoneNumber destination, so a
 * NavController can navigate there with the account in its argument Bundle. Equality and hash
 * depend only on the account, so two directions holding equal accounts compare equal.
 */
package app.ui.auth2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvedor.drarolio.R
import com.melvedor.drarolio.users.models.NewAccount
import java.io.Serializable

class AddPhoneNumberDirections(
    val account: NewAccount,
) : NavDirections {

    override val actionId: Int
        get() = R.id.tdestAddPhoneNumber

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so callers never share one
            // instance.
            val result = Bundle()
            when {
                // The checks test the NewAccount class, not the instance, so the same branch runs
                // on every call, and Parcelable wins if both hold; a class with neither makes each
                // read of arguments throw.
                Parcelable::class.java.isAssignableFrom(NewAccount::class.java) ->
                    result.putParcelable("account", account as Parcelable)
                Serializable::class.java.isAssignableFrom(NewAccount::class.java) ->
                    result.putSerializable("account", account as Serializable)
                else ->
                    throw UnsupportedOperationException(
                        NewAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
            }
            return result
        }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is AddPhoneNumberDirections -> false
        account != other.account -> false
        else -> true
    }

    override fun hashCode(): Int = account.hashCode()

    override fun toString(): String = "ToDestAddPhoneNumber(account=$account)"
}
