package helpers

import app.model.parse
import arrow.core.Option
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.models.ImageDTO
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressDTO
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption

/**
 * The steps of turning a [UserDTO] from a search result into a [User], each reading one part of
 * the user through the companion the caller names.
 */
internal object MappingHelpers {

    /** The user's id as a [UserId]; None when the id does not parse. */
    fun userIdOf(user: UserDTO, companion: UserId.Companion): Option<UserId> = companion.parse(user.id)

    /** Sets [workStatus] on [builder] and gives back the user's avatar, if any. */
    fun setWorkStatusAndGetAvatar(
        companion: WorkStatus.Companion,
        workStatus: String,
        builder: User.Builder,
        user: UserDTO,
    ): ImageDTO? {
        builder.setWorkStatus(companion.from(workStatus))
        return user.avatar
    }

    /** Sets the user's account status on [builder] and gives back its addresses, or [fallback] without them. */
    fun setStatusAndGetAddresses(
        user: UserDTO,
        companion: UserStatus.Companion,
        builder: User.Builder,
        fallback: List<AddressDTO>?,
    ): List<AddressDTO>? {
        builder.setStatus(companion.from(user.status))
        return user.addresses ?: fallback
    }

    /** Adds the address [dto] stands for to [list]. */
    fun addAddress(companion: Address.Companion, dto: AddressDTO, list: MutableList<Address>) {
        list.add(companion.from(dto))
    }

    /** Adds the reset option [field] names to [options]. */
    fun addWorkStatusResetOption(
        companion: WorkStatusResetOption.Companion,
        field: String,
        options: MutableList<WorkStatusResetOption>,
    ) {
        options.add(companion.from(field))
    }
}
