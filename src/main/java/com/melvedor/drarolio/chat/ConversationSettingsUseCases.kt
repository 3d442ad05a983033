package com.melvedor.drarolio.chat

// The chat settings screen's names for the conversation use cases it runs.
typealias LeaveConversation = LeaveConversationUseCase
typealias UpdateMemberPrivilege = UpdateMemberPrivilegeUseCase
