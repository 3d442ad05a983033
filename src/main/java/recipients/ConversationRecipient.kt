package recipients

// The chat settings screen's name for the member picked in the member list (the view model's selection).
typealias ConversationRecipient = app.chat.member.ChatMember
