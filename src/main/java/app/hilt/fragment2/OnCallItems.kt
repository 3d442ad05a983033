package app.hilt.fragment2

// The rows of the on-call "send to" dialog (SubtitleDelegate's items): a user to chat with or a role to page.

/** A row of the on-call "send to" dialog. */
typealias OnCallItem = AbstractBindingHost

/** A user row: a tap opens a direct chat with [Message.userId]. */
typealias OnCallUserItem = Message

/** A role row: a tap pages the role ([Page.number]). */
typealias OnCallGroupItem = Page

/** SubtitleDelegate's name for a user row ([Message]). */
typealias Message2 = Message
