package entitymappers

import app.data.model.UserEntity
import app.mapping.toUserEntity
import com.melvedor.drarolio.users.models.UserDTO

/** The row cached for a member a page brought, as a plain function for `map(::toUserEntity)`. */
fun toUserEntity(user: UserDTO): UserEntity = user.toUserEntity()
