package members

// A member of a conversation, as the conversation settings list them: app.chat.member.ChatMember.
typealias ChatMember = app.chat.member.ChatMember
