/*
 * Pairs a code, typed as TeamDTO, with the user who activated it and a chat.
 */
package com.melvedor.drarolio.locating.data

import androidx.annotation.Keep
import app.dto.TeamDTO
import com.melvedor.drarolio.chat.models.ChatDTO
import com.melvedor.drarolio.users.models.UserDTO

@Keep
data class ActivatedCodeDTO(
    val code: TeamDTO,
    val activatedBy: UserDTO,
    val chat: ChatDTO,
)
