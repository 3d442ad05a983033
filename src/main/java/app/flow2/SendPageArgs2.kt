/*
 * Navigation directions to the send page, carrying a name, an address, and an optional user id and
 * role id. The arguments getter builds a fresh Bundle on every read. For each value it checks the
 * class at runtime to decide whether to store it as Parcelable or as Serializable.
 */
package app.flow2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvedor.drarolio.common.RoleId
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.users.models.Address
import java.io.Serializable

public data class SendPageDirections(
    public val name: String,
    public val address: Address,
    public val userId: UserId?,
    public val roleId: RoleId?,
) : NavDirections {
    public override val actionId: Int
        get() = 2131363216

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null id is still put under its key. If UserId is neither Parcelable nor
            // Serializable, the key is left out without any error.
            if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
                result.putParcelable("userId", userId as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                result.putSerializable("userId", userId as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(RoleId::class.java)) {
                result.putParcelable("roleId", roleId as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RoleId::class.java)) {
                result.putSerializable("roleId", roleId as Serializable?)
            }
            result.putString("name", name)
            // Unlike the ids, the address is required, so a type that is neither Parcelable nor
            // Serializable throws here instead of being left out.
            if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                result.putParcelable("address", address as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
                result.putSerializable("address", address as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * The text starts with ToSendPageDest rather than this class's name.
     */
    public override fun toString(): String =
        "ToSendPageDest(name=$name, address=$address, userId=$userId, roleId=$roleId)"
}
