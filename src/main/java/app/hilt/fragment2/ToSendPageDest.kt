/*
 * Describes one navigation action that carries a name, an address and optional user and role ids.
 * Each read of arguments builds a new Bundle. Each field is stored as Parcelable or Serializable,
 * whichever the class implements according to a runtime check. equals, hashCode and toString give
 * value semantics over all four fields, so two instances with equal fields count as the same
 * directions.
 */
package app.hilt.fragment2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvedor.drarolio.common.RoleId
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.users.models.Address
import java.io.Serializable

class ToSendPageDest(
    val name: String,
    val address: Address,
    val userId: UserId?,
    val roleId: RoleId?
) : NavDirections {

    override val actionId: Int
        get() = 2131363216

    override val arguments: Bundle
        get() = Bundle().apply {
            // If the id class is neither Parcelable nor Serializable, the key is left out of the
            // bundle without an error. A null id is stored as a null entry.
            if (Parcelable::class.java.isAssignableFrom(UserId::class.java)) {
                putParcelable("userId", this@ToSendPageDest.userId as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                putSerializable("userId", this@ToSendPageDest.userId as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(RoleId::class.java)) {
                putParcelable("roleId", this@ToSendPageDest.roleId as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RoleId::class.java)) {
                putSerializable("roleId", this@ToSendPageDest.roleId as Serializable?)
            }
            putString("name", this@ToSendPageDest.name)
            // Unlike the ids, the address is required. A class that fits neither form makes every
            // read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                putParcelable("address", this@ToSendPageDest.address as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
                putSerializable("address", this@ToSendPageDest.address as Serializable)
            } else {
                throw UnsupportedOperationException("${Address::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * All four fields are compared with equals, which matches the fields that hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToSendPageDest) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (address != other.address) {
            return false
        }
        if (userId != other.userId) {
            return false
        }
        if (roleId != other.roleId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with a factor of 31, and a null id adds 0. For example, name
        // hash 1 and address hash 2 with both ids null give ((1·31+2)·31+0)·31+0 = 31713. Int
        // overflow wraps around without an error.
        var i = name.hashCode() * 31
        i = (i + address.hashCode()) * 31
        i = (i + (userId?.hashCode() ?: 0)) * 31
        return i + (roleId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val userIdString = if (userId == null) "null" else userId.toString()
        return "ToSendPageDest(name=${name}, address=${address}, userId=$userIdString, roleId=${roleId})"
    }
}
