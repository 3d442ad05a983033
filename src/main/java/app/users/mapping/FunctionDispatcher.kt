package app.users.mapping

import app.graphql.fragment.InviteFragment
import app.chat.member.UserInvite
import app.data.model.UserEntity
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import spec.SpecBuilder
import spec.Specs
import app.model.parse
import com.melvedor.drarolio.organizations.data.toProfile
import arrow.core.getOrElse

/**
 * Single function object whose behaviour is chosen by [kind]; most kinds test whether a
 * [UserId] equals [key], the others map a user or fill a spec builder with [key].
 */
class FunctionDispatcher(@JvmField val key: String?, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        // Branches are tried in order, so kinds 15 and 17 are taken before the 0..24 range and
        // never reach the id check. Negative kinds and kinds above 27 fall through to the put
        // branch.
        return when (kind) {
            15 -> toUser(o, key)
            17 -> UserInvite.toProfile(o as InviteFragment) { key }
            25 -> {
                (o as SpecBuilder).addAll(key, Specs.basic, Specs.basic)
                Unit
            }
            26, 27 -> {
                (o as SpecBuilder).add(key, Specs.basic)
                Unit
            }
            in 0..24 -> (o as UserId).value == key
            else -> {
                (o as SpecBuilder).put(key, Specs.basic)
                Unit
            }
        }
    }
}

private fun toUser(target: Any?, key: String?): User {
    val user = target as UserEntity
    return User.Builder(user.id, user.username, user.firstName, user.lastName).apply {
        // The user is "self" when its parsed id matches the given key
        setSelf(UserId.parse(user.id).map { it.value == key }.getOrElse { false })
        setJobTitle(user.jobTitle)
        setInviteCode(user.inviteCode)
        setStatusMessage(user.statusDescription)
        setStatusExpiryDate(user.statusExpiryDate)
        setAvatarUrl(user.avatarUrl)
        setWorkStatus(user.workStatusValue)
        setStatus(user.userStatus)
        // The alt contact is always cleared, whatever the entity holds.
        setAltContact(null)
        setWorkResetFields(user.workStatusResetFields.map(WorkStatusResetOption.Companion::from))
        setDirectorySynced(user.isDirectorySynced)
    }.build()
}
