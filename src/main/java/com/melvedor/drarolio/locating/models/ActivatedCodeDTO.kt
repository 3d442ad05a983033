/*
 * Serializable record linking an activated code, held as a TeamDTO, to the user who activated it
 * and to a chat.
 */
package com.melvedor.drarolio.locating.models

import androidx.annotation.Keep
import com.melvedor.drarolio.chat.models.ChatDTO
import com.melvedor.drarolio.users.models.UserDTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ActivatedCodeDTO(
    val code: TeamDTO,
    val activatedBy: UserDTO,
    @Contextual
    val chat: ChatDTO,
)
