package mapper

import app.api.fragment.Address2
import app.graphql.fragment.GeneralUserFields
import app.graphql.fragment.TaskFields
import app.graphql.fragment.UserInviteFields
import app.mapper.toAddressDto
import app.mapper.toInviteDto
import app.mapper.toScheduleDto
import app.mapper.toUserDtoFromWorkStatus

// The DTO mappings under the names the flow mappers call them by; each is app.mapper's own.

/** A task's fields as its DTO (app.mapper's toScheduleDto). */
fun TaskFields.toTaskDto() = toScheduleDto()

/** An invite's fields as its DTO (app.mapper's toInviteDto). */
fun toUserInviteDto(fields: UserInviteFields) = fields.toInviteDto()

/** An address with its access level as its DTO (app.mapper's toAddressDto). */
fun Address2.toAddressAccessDto() = toAddressDto()

/** A fetched user's profile as a user DTO (the same mapping as UserRemoteDataSource.fetchUser). */
fun GeneralUserFields.toProfileUserDto() = toUserDtoFromWorkStatus()
