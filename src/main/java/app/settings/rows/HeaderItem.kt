package app.settings.rows

/** The settings header row showing the signed-in user (HeaderItem is the name the row mappers use). */
typealias HeaderItem = Header
