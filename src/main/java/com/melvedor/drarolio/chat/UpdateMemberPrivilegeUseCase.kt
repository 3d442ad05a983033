package com.melvedor.drarolio.chat

import app.chat.params.ChatMemberParams
import com.melvedor.drarolio.chat.models.ChatMemberPrivilege as MemberPrivilege
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.common.UseCase
import logging.ErrorLogger

class UpdateMemberPrivilegeUseCase(
    val repository: ChatRepository,
    logger: ErrorLogger,
) : UseCase<ChatMemberParams, Unit>(logger) {
    override suspend fun execute(params: ChatMemberParams) {
        // ADMIN promotes the recipient in this chat. REGULAR takes away their admin role, so it is
        // a demotion and not a no-op.
        when (params.privilege) {
            MemberPrivilege.ADMIN -> repository.makeAdmin(
                chatId = ChatId(params.chatId),
                user = params.recipient,
            )

            MemberPrivilege.REGULAR -> repository.dismissAdmin(
                chatId = ChatId(params.chatId),
                user = params.recipient,
            )
        }
    }

}
