package com.melvedor.drarolio.chat

import app.chat.params.ChatMemberParams
import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.common.UseCase
import logging.ErrorLogger

class UpdateMemberPrivilegeUseCase(
    val repository: ChatRepository,
    logger: ErrorLogger,
) : UseCase(logger) {
    override suspend fun execute(params: ChatMemberParams) {
        // ADMIN promotes the recipient in this chat. DEFAULT takes away their admin role, so it is
        // a demotion and not a no-op.
        when (params.privilege) {
            MemberPrivilege.ADMIN -> repository.makeAdmin(
                chatId = params.chatId,
                user = params.recipient,
            )

            MemberPrivilege.DEFAULT -> repository.dismissAdmin(
                chatId = params.chatId,
                user = params.recipient,
            )
        }
    }

}
