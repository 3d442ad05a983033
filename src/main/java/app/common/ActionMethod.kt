package app.common

// What tapping a profile field's value does (ActionPhone, ActionEmail, ActionLink or ActionNone), app.chat.member.ProfileFieldActionType.
typealias ActionMethod = app.chat.member.ProfileFieldActionType
