package departments

import app.models.roster.DepartmentItem
import app.models.roster.Role
import app.models.roster.RoleDuration
import app.models.roster.DepartmentMinimal
import app.models.roster.PagerShift
import app.models.roster.RoleNote
import app.models.roster.RoleTarget
import app.models.roster.RoleV2
import app.models.roster.UserCardModel
import app.siteid.PagerNumber
import com.melvedor.drarolio.common.RoleId
import com.melvedor.drarolio.common.types.DepartmentId
import com.melvedor.drarolio.notes.data.from
import kotlinx.datetime.toKotlinLocalTime
import arrow.core.getOrElse
import app.model.parse
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.locating.data.DepartmentDTO
import com.melvedor.drarolio.locating.data.RoleDTO
import com.melvedor.drarolio.locating.models.Team
import com.melvedor.drarolio.users.models.Avatar
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserDTO
import documents.DocumentMapper
import escalation.EscalationPolicy
import escalation.EscalationPolicyDto
import ladder.toDomainUser
import mapping.MappingContext
import java.time.LocalTime

object DepartmentMapper {

    /**
     * Id, name and channels are carried over as they are; the channel list is not copied.
     */
    fun toEscalationPolicy(dto: EscalationPolicyDto): EscalationPolicy =
        EscalationPolicy(dto.policyId, dto.policyName, dto.channels)

    /**
     * The department [dto] in the domain model; a user is the current user when [context] holds for
     * the user's parsed id, as in DocumentMapper.toEscalationLadder. The favourited roles fill both
     * favourite lists, and a null ladder list stays null.
     */
    fun toDepartmentItem(dto: DepartmentDTO, context: MappingContext): DepartmentItem {
        val isSelf = { id: String -> UserId.parse(id).map { context(it) == true }.getOrElse { false } }
        val favoriteRoles = dto.favouritedRoles.map { toRole(it, isSelf) }
        return DepartmentItem(
            id = dto.id,
            name = dto.name,
            avatar = dto.picture?.let { Avatar(dto.id.toString(), dto.name, it.url) },
            roles = dto.roles.map { toRoleV2(it) { user -> user.toDomainUser(isSelf) } },
            favoriteRoles = favoriteRoles,
            favoriteRolesV2 = favoriteRoles,
            teams = dto.teams.map { team -> Team(team.id, team.name, team.members.mapNotNull { it.user?.toDomainUser(isSelf) }) },
            ladders = dto.escalationLadders?.map { DocumentMapper.toEscalationLadder(it, context) }
        )
    }

    /**
     * The department [dto] in the domain model with every user built by [toUser], as the locating
     * repository builds them; the favourited roles fill both favourite lists, as in
     * [toDepartmentItem].
     */
    fun map(dto: DepartmentDTO, toUser: (UserDTO) -> User): DepartmentItem {
        val favoriteRoles = dto.favouritedRoles.map { toRoleWith(it, toUser) }
        return DepartmentItem(
            id = dto.id,
            name = dto.name,
            avatar = dto.picture?.let { Avatar(dto.id.toString(), dto.name, it.url) },
            roles = dto.roles.map { toRoleV2(it, toUser) },
            favoriteRoles = favoriteRoles,
            favoriteRolesV2 = favoriteRoles,
            teams = dto.teams.map { team -> Team(team.id, team.name, team.members.mapNotNull { it.user?.let(toUser) }) },
            ladders = dto.escalationLadders?.map { DocumentMapper.toEscalationLadder(it) { null } }
        )
    }

    /**
     * The schedule's role [dto] with its shifts and notes, each shift's user built by [toUser]. A
     * pager number comes first among the targets and is the current one; otherwise the current
     * shift is. A start or end time that does not parse counts as midnight; the role starts
     * unfavourited (the service flags the favourites).
     */
    private fun toRoleV2(dto: RoleDTO, toUser: (UserDTO) -> User): RoleV2 {
        val pager = dto.pagerNumber?.let { PagerShift(dto.id, PagerNumber(it)) }
        val shifts: List<RoleTarget> = listOfNotNull(pager) + dto.shifts.map { UserCardModel(it.id, toUser(it.user), it.startDate) }
        val current: RoleTarget? = pager ?: dto.currentShift?.let { UserCardModel(it.id, toUser(it.user), it.startDate) }
        val startTime = runCatching { LocalTime.parse(dto.startTime) }.getOrElse { LocalTime.MIN }
        val endTime = runCatching { LocalTime.parse(dto.endTime) }.getOrElse { LocalTime.MIN }
        return RoleV2(
            RoleId(dto.id),
            dto.name,
            dto.pagerNumber?.let { PagerNumber(it) },
            current,
            shifts,
            startTime.toKotlinLocalTime(),
            endTime.toKotlinLocalTime(),
            dto.duration.toLong(),
            dto.notes.map { RoleNote.from(it) },
            dto.department?.let { DepartmentMinimal(DepartmentId(it.id), it.name) },
            false
        )
    }

    /** The role [dto] with the user on its current shift built by [toUser]. */
    private fun toRoleWith(dto: RoleDTO, toUser: (UserDTO) -> User): Role {
        val start = runCatching { LocalTime.parse(dto.startTime) }.getOrElse { LocalTime.MIN }
        val crossesDay = start.toSecondOfDay() + dto.duration.toLong() >= 24 * 60 * 60
        return Role(
            dto.id,
            dto.name,
            dto.pagerNumber,
            RoleDuration(dto.startTime, dto.endTime, dto.duration, crossesDay),
            dto.currentShift?.user?.let(toUser)
        )
    }

    /**
     * A role crosses the day boundary when its start time plus its duration in seconds lands on the
     * next day; a start time that does not parse counts as midnight.
     */
    internal fun toRole(dto: RoleDTO, isSelf: (String) -> Boolean): Role {
        val start = runCatching { LocalTime.parse(dto.startTime) }.getOrElse { LocalTime.MIN }
        val crossesDay = start.toSecondOfDay() + dto.duration.toLong() >= 24 * 60 * 60
        return Role(
            dto.id,
            dto.name,
            dto.pagerNumber,
            RoleDuration(dto.startTime, dto.endTime, dto.duration, crossesDay),
            dto.currentShift?.user?.toDomainUser(isSelf)
        )
    }
}
