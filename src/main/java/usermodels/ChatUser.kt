package usermodels

/** A chat member as the message screen shows them (alternate contact, work status). */
typealias ChatUser = app.chat.member.UserProfile
