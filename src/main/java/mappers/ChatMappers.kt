package mappers

import app.graphql.fragment.MessageFields
import app.graphql.fragment.NamePartsWithAvatarFields
import app.mapper.toMessageDto
import app.mapper.toUserProfileDto
import com.melvedor.drarolio.chat.message.models.MessageDTO
import com.melvedor.drarolio.users.models.UserDTO

// The chat data source's names for the operation-data mappers of app.mapper.

fun NamePartsWithAvatarFields.toUserDTO(): UserDTO = toUserProfileDto()

fun MessageFields.toMessageDTO(): MessageDTO = toMessageDto()
