package com.melvedor.drarolio.data.mappers

import com.melvedor.drarolio.common.models.ImageDTO
import com.melvedor.drarolio.users.models.UserDTO

/**
 * The user's profile picture: the DTO's avatar image.
 */
val UserDTO.profilePic: ImageDTO?
    get() = avatar
