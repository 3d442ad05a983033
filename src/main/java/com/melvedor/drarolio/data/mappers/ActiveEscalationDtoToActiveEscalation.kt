/*
 * Converts an active escalation DTO from the data layer into the domain ActiveEscalation,
 * including its levels, members, on-call roles, escalated users, ladder and chat. A single map
 * call reads the stored user id once and uses it everywhere a user is built, so each user can be
 * marked as the signed-in user or not. Member, role-holder and escalated users are built inline
 * with User.Builder, while activatedBy and endedBy go through UserDtoToUserMapper and the chat
 * through ChatDtoToChatMapper. Missing optional DTO fields are replaced with empty lists, empty
 * strings, LocalTime.MIN or -1, so the result has fewer nulls than the DTO.
 */
package com.melvedor.drarolio.data.mappers

import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.escalation.models.EscalationEndedThrough
import com.melvedor.drarolio.escalation.models.EscalationState
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import app.support3.currentDateTime
import datetime.toIsoTime
import app.support3.parseTime as toTimeOptional
import escalation.ActivatedLevel
import escalation.ActiveEscalation
import escalation.ActiveEscalationDTO
import escalation.EscalatedUser
import escalation.EscalationMember
import escalation.EscalationTypeLookup
import ladder.toDomain
import app.models.roster.Role
import app.models.roster.RoleDuration
import java.time.LocalTime

/**
 * Holds no state beyond its collaborators, so one instance can map any number of DTOs; the only
 * outside input besides the DTO is the user id read from the preference store on each map call.
 */
class ActiveEscalationDtoToActiveEscalation(
    private val chatDtoMapper: ChatDtoToChatMapper,
    private val userDtoToUserMapper: UserDtoToUserMapper,
    private val dataStore: PreferenceStore
) {

    /**
     * Builds the single activated level, then the list of activated levels, then the top-level
     * fields, and returns one ActiveEscalation. It suspends only for the preference store read, so
     * it must be called from a coroutine.
     */
    suspend fun map(dto: ActiveEscalationDTO): ActiveEscalation {
        // Read once and compared against every user in this DTO, and also passed into the ladder
        // conversion, so all self flags in one result agree with the same stored value.
        val userId = dataStore.getUserId()

        // The activated level stays null when the DTO has none; a level with null
        // escalationMembers gets an empty member list through the trailing orEmpty.
        val activatedLevel = dto.activatedLevel?.let { level ->
            ActivatedLevel(
                id = level.id,
                name = level.name,
                level = level.level,
                currentAttempt = level.currentAttempt,
                nextAttemptAt = level.nextAttemptAt,
                members = level.escalationMembers?.map { member ->
                    EscalationMember(
                        user = member.user?.let { user ->
                            User.Builder(user.id, user.username, user.firstName ?: "", user.lastName ?: "").apply {
                                // The raw id is parsed with UserId.from and its value compared to
                                // the stored id; an id that fails to parse gives null from
                                // getOrNull, so the comparison is made against null. Null first or
                                // last names become empty strings, and a null work status is
                                // passed to WorkStatus.fromValue as an empty string.
                                if (UserId.from(user.id).getOrNull()?.value == userId) setSelf(true) else setSelf(false)
                            }
                                .setInviteCode(user.inviteCode)
                                .setJobTitle(user.jobTitle)
                                .setWorkStatus(WorkStatus.fromValue(user.workStatus ?: ""))
                                .setAvatarUrl(user.avatar?.url)
                                .setStatus(UserStatus.fromValue(user.status))
                                .setAddresses(user.addresses.orEmpty().map { Address.fromDto(it) })
                                .setWorkResetFields(user.workStatusResetFields.orEmpty().map { WorkStatusResetOption.fromValue(it) })
                                .setDirectorySynced(user.isDirectorySynced)
                                .build()
                        },
                        role = member.role?.let { role ->
                            val startTime =
                                role.startTime.toTimeOptional().getOrNull()
                                    ?: LocalTime.MIN
                            // An end time that is missing or fails to parse falls back to
                            // LocalTime.MIN, midnight, the same as the start time. The end time
                            // only goes into RoleDuration as an ISO string; crossDayBoundaries is
                            // worked out from the start time and the duration alone. For example,
                            // an unparsable start becomes 00:00, and with a duration of 86400
                            // seconds the end lands on the next date, so the flag is true.
                            val endTime =
                                role.endTime.toTimeOptional().getOrNull() ?: LocalTime.MIN
                            // crossDayBoundaries compares the date of today at the start time with the date
                            // of today at the start time plus role.duration seconds. For example, with a start
                            // of 10:00 and a duration of 3600 both dates match, so it is false. With a start
                            // of 23:30 and the same duration the second date is tomorrow, so it is
                            // true whatever the current time.
                            val now = currentDateTime()
                            // Flags a shift whose end lands on a different date than its start
                            val duration = RoleDuration(
                                startTime = startTime.toIsoTime(),
                                endTime = endTime.toIsoTime(),
                                duration = role.duration,
                                crossDayBoundaries = now.with(startTime).toLocalDate() != now.with(startTime).plusSeconds(role.duration.toLong()).toLocalDate()
                            )

                            // The role's user is the user on its current shift; a role with no
                            // current shift, or a shift with no user, gets a null user.
                            Role(
                                id = role.id,
                                name = role.name,
                                pagerNumber = role.pagerNumber,
                                duration = duration,
                                user = role.currentShift?.user?.let { user ->
                                    User.Builder(user.id, user.username, user.firstName ?: "", user.lastName ?: "").apply {
                                        // Same self check as for the member user, so a person who
                                        // is both a member and a role holder gets the same flag in
                                        // both places.
                                        if (UserId.from(user.id).getOrNull()?.value == userId) setSelf(true) else setSelf(false)
                                    }
                                        .setInviteCode(user.inviteCode)
                                        .setJobTitle(user.jobTitle)
                                        .setWorkStatus(WorkStatus.fromValue(user.workStatus ?: ""))
                                        .setAvatarUrl(user.avatar?.url)
                                        .setStatus(UserStatus.fromValue(user.status))
                                        .setAddresses(user.addresses.orEmpty().map { Address.fromDto(it) })
                                        .setWorkResetFields(user.workStatusResetFields.orEmpty().map { WorkStatusResetOption.fromValue(it) })
                                        .setDirectorySynced(user.isDirectorySynced)
                                        .build()
                                }
                            )
                        }
                    )
                }.orEmpty()
            )
        }

        // Maps every entry of dto.activatedLevels with the same rules as the single activated
        // level above. The list itself is mapped without a null check, but each entry's members
        // may be null and become an empty list. The output keeps the DTO's order and has one level
        // per DTO entry.
        val activatedLevels = dto.activatedLevels.map {
            ActivatedLevel(
                id = it.id,
                name = it.name,
                level = it.level,
                currentAttempt = it.currentAttempt,
                nextAttemptAt = it.nextAttemptAt,
                members = it.escalationMembers?.map { member ->
                    EscalationMember(
                        user = member.user?.let { user ->
                            User.Builder(user.id, user.username, user.firstName ?: "", user.lastName ?: "").apply {
                                if (UserId.from(user.id).getOrNull()?.value == userId) setSelf(true) else setSelf(false)
                            }
                                .setInviteCode(user.inviteCode)
                                .setJobTitle(user.jobTitle)
                                .setWorkStatus(WorkStatus.fromValue(user.workStatus ?: ""))
                                .setAvatarUrl(user.avatar?.url)
                                .setStatus(UserStatus.fromValue(user.status))
                                .setAddresses(user.addresses.orEmpty().map { Address.fromDto(it) })
                                .setWorkResetFields(user.workStatusResetFields.orEmpty().map { WorkStatusResetOption.fromValue(it) })
                                .setDirectorySynced(user.isDirectorySynced)
                                .build()
                        },
                        role = member.role?.let { role ->
                            val startTime =
                                role.startTime.toTimeOptional().getOrNull()
                                    ?: LocalTime.MIN
                            // Same LocalTime.MIN fallback as for the single level, so a role with
                            // both times missing reports 00:00 to 00:00.
                            val endTime =
                                role.endTime.toTimeOptional().getOrNull()
                                    ?: LocalTime.MIN
                            // Same crossDayBoundaries rule as the single level: today at startTime against
                            // today at startTime plus role.duration seconds. With a start of 23:30 and a duration of
                            // 3600 it is true.
                            val now = currentDateTime()
                            // currentDateTime is read again for each role, but only its date is
                            // used as an anchor, so roles mapped in one call are compared the same
                            // way.
                            val duration = RoleDuration(
                                startTime = startTime.toIsoTime(),
                                endTime = endTime.toIsoTime(),
                                duration = role.duration,
                                crossDayBoundaries = now.with(startTime).toLocalDate() != now.with(startTime).plusSeconds(role.duration.toLong()).toLocalDate()
                            )

                            // Built field for field like the Role of the single activated level,
                            // so code reading either one sees the same structure.
                            Role(
                                id = role.id,
                                name = role.name,
                                pagerNumber = role.pagerNumber,
                                duration = duration,
                                user = role.currentShift?.user?.let { user ->
                                    User.Builder(user.id, user.username, user.firstName ?: "", user.lastName ?: "").apply {
                                        // Written as a block but has the same effect as the
                                        // one-line self checks elsewhere: true only when the
                                        // parsed id value equals the stored id.
                                        if (UserId.from(user.id).getOrNull()?.value == userId) {
                                            setSelf(true)
                                        } else {
                                            setSelf(false)
                                        }
                                    }
                                        .setInviteCode(user.inviteCode)
                                        .setJobTitle(user.jobTitle)
                                        .setWorkStatus(WorkStatus.fromValue(user.workStatus ?: ""))
                                        .setAvatarUrl(user.avatar?.url)
                                        .setStatus(UserStatus.fromValue(user.status))
                                        .setAddresses(user.addresses.orEmpty().map { Address.fromDto(it) })
                                        .setWorkResetFields(user.workStatusResetFields.orEmpty().map { WorkStatusResetOption.fromValue(it) })
                                        .setDirectorySynced(user.isDirectorySynced)
                                        .build()
                                }
                            )
                        }
                    )
                }.orEmpty()
            )
        }

        // Fills in defaults for missing data: a null endedThrough is passed to fromRawValue as an
        // empty string, a null levelReached becomes -1, a null message becomes an empty string and
        // null escalatedUsers become an empty list. The ladder and chat stay null when absent. The
        // ladder marks self by comparing its raw ids directly with the stored id, without parsing
        // them through UserId.from.
        return ActiveEscalation(
            id = dto.id,
            type = EscalationTypeLookup.fromRawValue(dto.type),
            activatedBy = userDtoToUserMapper.map(dto.activatedBy),
            activatedAt = dto.activatedAt,
            endedBy = dto.endedBy?.let { userDtoToUserMapper.map(it) },
            endedAt = dto.endedAt,
            endedThrough = EscalationEndedThrough.fromRawValue(dto.endedThrough.orEmpty()),
            startingLevel = dto.startingLevel,
            levelReached = dto.levelReached ?: -1,
            state = EscalationState.fromRawValue(dto.state),
            message = dto.message?.message.orEmpty(),
            ladder = dto.escalationLadder?.toDomain { id -> id == userId },
            escalatedUsers = dto.escalatedUsers?.map {
                // Each escalated user keeps the escalatedAt, acknowledged and acknowledgedAt
                // values from the DTO. Its user is read with a plain let rather than a safe call,
                // so the mapping expects every entry to carry a user.
                EscalatedUser(
                    user = it.user.let { user ->
                        User.Builder(user.id, user.username, user.firstName ?: "", user.lastName ?: "").apply {
                            // Same self rule as the member and role users above, so the
                            // escalated-user list marks the signed-in user the same way as the
                            // levels do.
                            if (UserId.from(user.id).getOrNull()?.value == userId) setSelf(true) else setSelf(false)
                        }
                            .setInviteCode(user.inviteCode)
                            .setJobTitle(user.jobTitle)
                            .setWorkStatus(WorkStatus.fromValue(user.workStatus ?: ""))
                            .setAvatarUrl(user.avatar?.url)
                            .setStatus(UserStatus.fromValue(user.status))
                            .setAddresses(user.addresses.orEmpty().map { Address.fromDto(it) })
                            .setWorkResetFields(user.workStatusResetFields.orEmpty().map { WorkStatusResetOption.fromValue(it) })
                            .setDirectorySynced(user.isDirectorySynced)
                            .build()
                    },
                    escalatedAt = it.escalatedAt,
                    acknowledged = it.acknowledged,
                    acknowledgedAt = it.acknowledgedAt
                )
            }.orEmpty(),
            activatedLevel = activatedLevel,
            activatedLevels = activatedLevels,
            chat = dto.chat?.let { chatDtoMapper.map(it) }
        )
    }
}
