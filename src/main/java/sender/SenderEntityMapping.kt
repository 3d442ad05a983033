package sender

import app.data.model.UserEntity
import app.mapping.toUserEntity
import com.melvedor.drarolio.users.models.UserDTO

// A message's sender as the user row stored beside it (the sender mapping under the name the message mediator calls).
fun UserDTO.toSenderEntity(): UserEntity = toUserEntity()
