package app.chat.member

import app.visitor.Visitable
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import java.time.LocalDateTime

/**
 * A member of the organization as the screens show them: name, avatar, work status and the ways
 * to reach them.
 */
interface UserProfile {
    val id: String
    val username: String
    val firstName: String
    val lastName: String
    val avatarUrl: String?
    val isSelf: Boolean
    val jobTitle: String
    val statusMessage: String
    val altContact: UserProfile?
    val statusExpiryDate: LocalDateTime?
    val customFields: List<Visitable>
    val addresses: List<Address>
    val status: UserStatus
    val workStatus: WorkStatus

    val fullName: String get() = "$firstName $lastName".trim()

    /**
     * First letters of the first and last names, in capitals.
     */
    val initials: String
        get() = listOf(firstName, lastName).mapNotNull { it.firstOrNull()?.uppercaseChar() }.joinToString("")
}
