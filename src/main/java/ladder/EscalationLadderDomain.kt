package ladder

import app.model.parse
import arrow.core.getOrElse
import com.melvedor.drarolio.common.UserId
import documents.DocumentMapper
import mapping.MappingContext
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import escalation.EscalationLadder
import escalation.EscalationLadderDTO
import escalation.EscalationLevel
import escalation.EscalationMember
import escalation.EscalationMemberDTO
import app.models.roster.DepartmentItem
import departments.DepartmentMapper
import com.melvedor.drarolio.organizations.models.Organization

/**
 * The ladder of an escalation in the domain model. Each level keeps its id and number, and its
 * members get their users built, marked as self when [isSelf] holds for the user's id, and their
 * roles as DepartmentMapper builds them. The ladder's organization and department keep their ids and names (the
 * active-escalation list opens an escalation in its ladder's organization).
 */
fun EscalationLadderDTO.toDomain(isSelf: (String) -> Boolean): EscalationLadder =
    EscalationLadder(
        id = id,
        name = name,
        levels = escalationLevels.orEmpty().filterIsInstance<EscalationLevel>().map { level ->
            level.copy(members = level.members.filterIsInstance<EscalationMemberDTO>().map { member ->
                EscalationMember(user = member.user?.toDomainUser(isSelf), role = member.role?.let { DepartmentMapper.toRole(it, isSelf) })
            })
        },
        organization = organization?.let { Organization(it.id, it.name, it.imageUrl, emptyList(), it.domains.orEmpty(), it.termsOfServiceUrl, it.timezone, it.privacyPolicyUrl) },
        department = department?.let { DepartmentItem(it.id, it.name, null, emptyList(), emptyList(), emptyList(), emptyList(), null) }
    )

internal fun UserDTO.toDomainUser(isSelf: (String) -> Boolean): User =
    User.Builder(id, username, firstName ?: "", lastName ?: "")
        .setSelf(isSelf(id))
        .setInviteCode(inviteCode)
        .setJobTitle(jobTitle)
        .setWorkStatus(WorkStatus.fromValue(workStatus ?: ""))
        .setAvatarUrl(avatar?.url)
        .setStatus(UserStatus.fromValue(status))
        .setAddresses(addresses.orEmpty().map { Address.from(it) })
        .setWorkResetFields(workStatusResetFields.orEmpty().map { WorkStatusResetOption.fromValue(it) })
        .setDirectorySynced(isDirectorySynced)
        .build()

/**
 * The ladder [dto] of a department in the domain model, as [toDomain] makes it; a user is the
 * current user when [context] holds for the user's parsed id.
 */
fun DocumentMapper.toEscalationStep(dto: EscalationLadderDTO, context: MappingContext): EscalationLadder =
    dto.toDomain { id -> UserId.parse(id).map { context(it) == true }.getOrElse { false } }
