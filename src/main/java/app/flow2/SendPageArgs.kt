/*
 * Holds the navigation arguments for sending a page and rebuilds them from a Bundle. name and
 * address are required and non-null, while userId and roleId are null when their keys are absent.
 * Each typed value is read only after checking that its class implements Parcelable or
 * Serializable; otherwise fromBundle throws UnsupportedOperationException.
 */
package app.flow2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvedor.drarolio.common.RoleId
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.users.models.Address
import java.io.Serializable

data class SendPageArgs(
    val name: String,
    val address: Address,
    val userId: UserId? = null,
    val roleId: RoleId? = null
) : NavArgs {
    /**
     * The text names the class SendPageDFArgs rather than SendPageArgs.
     */
    override fun toString() = "SendPageDFArgs(" +
            "name=$name, " +
            "address=$address, " +
            "userId=${userId?.toString() ?: "null"}, " +
            "roleId=$roleId)"

    @Suppress("unchecked_cast")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendPageArgs {
            // The class loader is set before any read so that parcelled values such as Address can
            // be unmarshalled from this bundle.
            bundle.classLoader = SendPageArgs::class.java.classLoader
            return SendPageArgs(
                userId = if (bundle.containsKey("userId")) {
                    if (Parcelable::class.java.isAssignableFrom(UserId::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserId::class.java)) {
                        // A present key with a null value gives null, and a value of another type
                        // throws ClassCastException.
                        bundle.get("userId") as UserId?
                    } else throw UnsupportedOperationException(UserId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else null,
                roleId = if (bundle.containsKey("roleId")) {
                    if (Parcelable::class.java.isAssignableFrom(RoleId::class.java) ||
                        Serializable::class.java.isAssignableFrom(RoleId::class.java)) {
                        bundle.get("roleId") as RoleId?
                    } else throw UnsupportedOperationException(RoleId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else null,
                name = if (bundle.containsKey("name")) {
                    // A missing name key and a present null name both throw
                    // IllegalArgumentException, each with its own message.
                    bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                } else throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue"),
                address = if (bundle.containsKey("address")) {
                    if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
                        Serializable::class.java.isAssignableFrom(Address::class.java)) {
                        // Unlike userId and roleId, a null address is rejected.
                        bundle.get("address") as Address?
                            ?: throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
                    } else throw UnsupportedOperationException(Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            )
        }
    }
}
