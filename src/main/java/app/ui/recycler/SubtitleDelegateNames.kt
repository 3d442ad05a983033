package app.ui.recycler

import app.hilt.fragment2.Message

/** The name a user row of SubtitleDelegate shows after "Message" ([Message.name]). */
internal val Message.uiUtils get() = name
