package messages

/** The toast and message helpers, as the settings screen names them (util.CursorUtil). */
typealias MessageHelpers = util.CursorUtil
