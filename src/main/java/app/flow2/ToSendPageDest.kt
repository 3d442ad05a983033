/*
 * Navigation directions to the send-page destination, carrying a name, an address and optional
 * user and role ids. The argument bundle is rebuilt on each read. Each id is stored as Parcelable
 * or Serializable, whichever its class implements, and is skipped silently if it implements
 * neither. The address must implement one of them, or reading the arguments throws
 * UnsupportedOperationException.
 */
package app.flow2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.RoleId
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.users.models.Address
import java.io.Serializable

data class ToSendPageDest(
    val name: String,
    val address: Address,
    val userId: UserId?,
    val roleId: RoleId?,
) : NavDirections {
    override val arguments: Bundle
        get() =
            Bundle().apply {
                // The checks test the declared class, not the value, so a null id is still put
                // under its key as null.
                if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
                    putParcelable("userId", userId as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                    putSerializable("userId", userId as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(RoleId::class.java)) {
                    putParcelable("roleId", roleId as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RoleId::class.java)) {
                    putSerializable("roleId", roleId as Serializable?)
                }
                putString("name", name)
                if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                    putParcelable("address", address as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    putSerializable("address", address as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            }

    
    /**
     * actionId is fixed, so these directions only work where the navigation graph defines this
     * action.
     */
    override val actionId: Int = R.id.action_recentMessagesFragment_to_sendPageDest
}
