/*
 * Turns GraphQL escalation, department and policy responses into the app's DTOs, and shares the
 * JVM facade class ConversionsKt with the other files that declare that name. Each escalation
 * converter first takes one nested escalation node, then maps its message, ladder, users, levels
 * and chat. Only the fields that response carries are passed, so the DTO constructor defaults fill
 * the rest. Null lists become empty lists and null elements are dropped. Several mapper calls go
 * through import aliases, so toUserDto here is app.mapper.toUserRefDto and toEscalationLadderDto
 * is app.mapper.toTeamDto.
 */
@file:JvmName("ConversionsKt")
@file:JvmMultifileClass

package app.util

import com.melvedor.drarolio.chat.message.models.MessageDTO
import com.melvedor.drarolio.chat.models.ChatDTO
import com.melvedor.drarolio.locating.data.DepartmentDTO
import com.melvedor.drarolio.organizations.data.OrganizationDTO
import com.melvedor.drarolio.users.models.UserDTO

import java.time.Instant
import java.time.ZoneId

import escalation.ActiveEscalationDTO
import escalation.ChannelDTO
import escalation.EscalationLadderDTO
import escalation.EscalationLevel
import escalation.EscalationPolicyDto
import com.melvedor.drarolio.escalation.models.EscalationLadderDTO as DepartmentEscalationLadderDTO
import com.melvedor.drarolio.escalation.models.EscalationLevelDTO as DepartmentEscalationLevelDTO

import app.mapper.toTimestampedDto as toActivatedLevelDto
import app.mapper.toShiftRoleDto as toAssignedUserDto
import app.mapper.toChatDto
import app.mapper.toMemberDto as toEscalatedUserDto
import app.mapper.toTeamDto as toEscalationLadderDto
import app.mapper.toUserRefDto as toUserDto

import app.graphql3.EscalationQueryData as ActivateEscalationData
import app.graphql3.ActiveEscalation
import app.graphql3.Channel
import app.graphql3.DepartmentsOnCall
import app.graphql3.EscalationData
import app.graphql3.EscalationData3
import app.graphql3.EscalationData2 as EscalationDetailData
import app.graphql3.EscalationPolicy
import app.graphql3.LocatingQueryData
import app.graphql3.MeData5

/**
 * Builds the fullest escalation DTO in this file, with message, ladder levels and members,
 * escalated users, activated levels, end data and chat.
 */
fun MeData5.toActiveEscalationDto(): ActiveEscalationDTO? {
    // Returns null when the response has no active escalation.
    val escalation = me.activeEscalation ?: return null
    // Null when the escalation has no message. The sender is reduced to its name-part fields
    // through toUserDto.
    val messageDto = escalation.message?.let {
        MessageDTO(
            id = it.id,
            message = it.message,
            type = it.type.rawValue,
            sender = it.sender.namePartsUserFields.toUserDto(),
            uniqueId = it.uniqueId
        )
    }
    // Null level or member lists become empty lists, and null elements are dropped.
    val ladderDto = escalation.escalationLadder?.let { ladder ->
        val levels = (ladder.escalationLevels ?: emptyList()).filterNotNull().map { level ->
            val members = (level.escalationMembers ?: emptyList()).filterNotNull()
                .map { it.escalationMemberFields.toAssignedUserDto() }
            // The level is built positionally from its id, its level number and the mapped
            // members.
            EscalationLevel(level.id, level.level, members)
        }
        val department = ladder.department?.let { DepartmentDTO(it.id, it.name) }
        EscalationLadderDTO(id = ladder.id, escalationLevels = levels, department = department)
    }
    val escalatedUsers = (escalation.escalatedUsers ?: emptyList()).filterNotNull()
        .map { it.escalatedUserFields.toEscalatedUserDto() }
    // The single activated level is optional, while activatedLevels below is a non-null list that
    // is mapped element by element with no null filtering.
    val activatedLevel = escalation.activatedLevel?.let { it.activatedLevelFields.toActivatedLevelDto() }
    val activatedLevels = escalation.activatedLevels.map { it.activatedLevelFields.toActivatedLevelDto() }
    val endedBy = escalation.endedBy?.let { it.namePartsUserFields.toUserDto() }
    // Parsed as an ISO-8601 instant and shown in the device's current zone. A malformed string
    // makes Instant.parse throw.
    val endedAt = escalation.endedAt?.let {
        // The zone is dropped after conversion, so the same instant gives a different local time
        // on devices set to different zones.
        Instant.parse(it).atZone(ZoneId.systemDefault()).toLocalDateTime()
    }
    // activatedBy is built from the user id alone, so its other UserDTO fields keep their
    // defaults.
    return ActiveEscalationDTO(
        id = escalation.id,
        state = escalation.state,
        activatedBy = UserDTO(escalation.activatedBy.id),
        startingLevel = escalation.startingLevel,
        type = escalation.type.rawValue,
        endedBy = endedBy,
        endedAt = endedAt,
        escalationLadder = ladderDto,
        escalatedUsers = escalatedUsers,
        message = messageDto,
        chat = escalation.chat.chatFieldsWithoutMessages.toChatDto(),
        activatedLevel = activatedLevel,
        activatedLevels = activatedLevels
    )
}

/**
 * Maps the acknowledge result. startingLevel, activatedBy, activatedLevels and chat are not
 * passed, so they keep the ActiveEscalationDTO defaults.
 */
fun EscalationDetailData.toEscalationDetailDto(): ActiveEscalationDTO {
    val escalation = escalation.activated.acknowledge
    val messageDto = escalation.message?.let {
        MessageDTO(
            id = it.id,
            message = it.message,
            type = it.type.rawValue,
            sender = it.sender.namePartsUserFields.toUserDto(),
            uniqueId = it.uniqueId
        )
    }
    // This ladder carries only id and department. Levels are not mapped here.
    val ladderDto = escalation.escalationLadder?.let { ladder ->
        val department = ladder.department?.let { DepartmentDTO(it.departmentId, it.departmentName) }
        // The department here is read from departmentId and departmentName, not id and name as in
        // the other ladders.
        EscalationLadderDTO(id = ladder.id, department = department)
    }
    // Escalated users are mapped from their whole fragments object, not from escalatedUserFields.
    val escalatedUsers = (escalation.escalatedUsers ?: emptyList()).filterNotNull()
        .map { it.fragments.toEscalatedUserDto() }
    val activatedLevel = escalation.activatedLevel?.let { it.activatedLevelFields.toActivatedLevelDto() }
    val endedBy = escalation.endedBy?.let { it.namePartsUserFields.toUserDto() }
    val endedAt = escalation.endedAt?.let {
        Instant.parse(it).atZone(ZoneId.systemDefault()).toLocalDateTime()
    }
    return ActiveEscalationDTO(
        id = escalation.id,
        state = escalation.state,
        type = escalation.type.rawValue,
        endedBy = endedBy,
        endedAt = endedAt,
        escalationLadder = ladderDto,
        escalatedUsers = escalatedUsers,
        message = messageDto,
        activatedLevel = activatedLevel
    )
}

/**
 * Maps the result of activating a ladder to a minimal DTO that holds only the id, the type and a
 * chat summary.
 */
fun ActivateEscalationData.toActivatedEscalationDto(): ActiveEscalationDTO {
    val escalation = escalation.ladder.activate
    val chatSummary = escalation.chat
    // A null organizationId becomes -1, because the chat DTO takes a non-null value.
    val chat = ChatDTO(
        id = chatSummary.id,
        type = chatSummary.type.rawValue,
        status = chatSummary.status.rawValue,
        organizationId = chatSummary.organizationId ?: -1
    )
    return ActiveEscalationDTO(id = escalation.id, type = escalation.type.rawValue, chat = chat)
}

/**
 * Has the same shape as the ladder activation above, read from the activatePersonalEscalation
 * node. A missing organization id also becomes -1.
 */
fun EscalationData.toPersonalEscalationDto(): ActiveEscalationDTO {
    val escalation = escalation.activatePersonalEscalation
    val chatSummary = escalation.chat
    val chat = ChatDTO(
        id = chatSummary.id,
        type = chatSummary.type.rawValue,
        status = chatSummary.status.rawValue,
        organizationId = chatSummary.organizationId ?: -1
    )
    return ActiveEscalationDTO(id = escalation.id, type = escalation.type.rawValue, chat = chat)
}

/**
 * Maps the cancel result. The ladder, users, levels and end data are handled as in
 * toActiveEscalationDto, but the chat is built from the summary fields, and message and
 * activatedBy are not passed.
 */
fun EscalationData3.toCancelledEscalationDto(): ActiveEscalationDTO {
    val escalation = escalation.activated.cancel
    val ladderDto = escalation.escalationLadder?.let { ladder ->
        val levels = (ladder.escalationLevels ?: emptyList()).filterNotNull().map { level ->
            val members = (level.escalationMembers ?: emptyList()).filterNotNull()
                .map { it.escalationMemberFields.toAssignedUserDto() }
            EscalationLevel(level.id, level.level, members)
        }
        val department = ladder.department?.let { DepartmentDTO(it.id, it.name) }
        EscalationLadderDTO(id = ladder.id, escalationLevels = levels, department = department)
    }
    val escalatedUsers = (escalation.escalatedUsers ?: emptyList()).filterNotNull()
        .map { it.escalatedUserFields.toEscalatedUserDto() }
    val activatedLevel = escalation.activatedLevel?.let { it.activatedLevelFields.toActivatedLevelDto() }
    val activatedLevels = escalation.activatedLevels.map { it.activatedLevelFields.toActivatedLevelDto() }
    val endedBy = escalation.endedBy?.let { it.namePartsUserFields.toUserDto() }
    val endedAt = escalation.endedAt?.let {
        Instant.parse(it).atZone(ZoneId.systemDefault()).toLocalDateTime()
    }
    val chatSummary = escalation.chat
    val chat = ChatDTO(
        id = chatSummary.id,
        type = chatSummary.type.rawValue,
        status = chatSummary.status.rawValue,
        organizationId = chatSummary.organizationId ?: -1
    )
    return ActiveEscalationDTO(
        id = escalation.id,
        state = escalation.state,
        startingLevel = escalation.startingLevel,
        type = escalation.type.rawValue,
        endedBy = endedBy,
        endedAt = endedAt,
        escalationLadder = ladderDto,
        escalatedUsers = escalatedUsers,
        chat = chat,
        activatedLevel = activatedLevel,
        activatedLevels = activatedLevels
    )
}

/**
 * Maps an escalation object received directly, with no response wrapper. Only id, state, type,
 * ladder, message, chat and activated level are passed.
 */
fun ActiveEscalation.toEscalationDto(): ActiveEscalationDTO {
    val messageDto = message?.let {
        MessageDTO(
            id = it.id,
            message = it.message,
            type = it.type.rawValue,
            sender = it.sender.namePartsUserFields.toUserDto(),
            uniqueId = it.uniqueId
        )
    }
    val ladderDto = escalationLadder?.let { ladder ->
        val department = ladder.department?.let { DepartmentDTO(it.id, it.name) }
        // The ladder's organization is required here and holds only its id.
        val organization = OrganizationDTO(ladder.organization.id)
        EscalationLadderDTO(id = ladder.id, organization = organization, department = department)
    }
    // The activated level is optional. When it is null, both the member list and activatedLevelDto
    // below end up empty or null.
    val level = activatedLevel
    // Null members are dropped, and a missing level gives an empty list.
    val members = (level?.escalationMembers ?: emptyList()).filterNotNull().map { it.escalationMemberFields.toAssignedUserDto() }
    // The activated level takes its members from the escalation itself
    val activatedLevelDto = level?.let { it.activatedLevelFields.toActivatedLevelDto().copy(escalationMembers = members) }
    return ActiveEscalationDTO(
        id = id,
        state = state,
        type = type.rawValue,
        escalationLadder = ladderDto,
        message = messageDto,
        chat = chat.chatFieldsWithoutMessages.toChatDto(),
        activatedLevel = activatedLevelDto
    )
}

/**
 * Builds a department with its ladders. Null ladder or level lists become empty and null elements
 * are dropped, and each level keeps only its id and level number.
 */
fun DepartmentsOnCall.toDepartmentDTO(): DepartmentDTO {
    return DepartmentDTO(
        id,
        name,
        // The department keeps its ladders with their levels; the ladders' department (this one)
        // and the levels' members are not kept here.
        escalationLadders = (escalationLadders ?: emptyList()).filterNotNull().map { ladder ->
            val levels = (ladder.escalationLevels ?: emptyList()).filterNotNull().map { level ->
                DepartmentEscalationLevelDTO(level.id, level.level)
            }
            DepartmentEscalationLadderDTO(id = ladder.id, escalationLevels = levels)
        }
    )
}

/**
 * Returns the department, holding only id and name, together with its ladders, each mapped through
 * toEscalationLadderDto. A null ladder, or a ladder with null fields, is dropped from the
 * collection.
 */
fun LocatingQueryData.toDepartmentPair(): Pair<DepartmentDTO, Collection<EscalationLadderDTO>> {
    val departmentData = locating.department
    val department = departmentData.run { DepartmentDTO(id, name = name) }
    // A null ladder list gives an empty collection.
    val escalationLadders = departmentData.escalationLadders?.mapNotNull { ladder -> ladder?.escalationLaddersFields?.toEscalationLadderDto() } ?: emptyList()

    return department to escalationLadders
}

/**
 * Maps a policy to its DTO with id, name and channels. A null channel list gives an empty
 * ArrayList, and null channels are dropped.
 */
fun EscalationPolicy.toUserGroup(): EscalationPolicyDto {
    return EscalationPolicyDto(
        id,
        name,
        ArrayList((channels ?: emptyList<Channel>()).filterNotNull().map { em ->
            val channel = (em as Channel).channelFields
            // Each channel is built positionally from its id, type, attempt count and time between
            // attempts.
            ChannelDTO(
                channel.id,
                channel.type,
                channel.numAttempts,
                channel.timeBetweenAttempts
            )
        })
    )
}
