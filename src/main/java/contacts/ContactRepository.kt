package contacts

import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.users.models.User

/**
 * Looks users up for the screens that show a contact (task assignee and creator, escalation
 * target), through the [UserRepository]: the stored user when there is one, else the fetched one.
 */
class ContactRepository(private val userRepository: UserRepository, val kind: Int) {

    /** The user repository that also holds the signed-in user's sent invites. */
    val source: UserRepository get() = userRepository

    suspend fun get(id: String): Result2<Any?, User> = fetchUser(UserId(id))

    suspend fun fetchUser(id: UserId): Result2<Any?, User> =
        userRepository.getUserWithId(id.value).fold({ EitherLeft(it) }, { EitherRight(it) })
}
