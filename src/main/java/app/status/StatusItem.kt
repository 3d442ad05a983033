package app.status

/** A profile section row (its label and view mode), under the name the status row's holder casts to. */
typealias StatusItem = app.chat.member.ProfileSection
