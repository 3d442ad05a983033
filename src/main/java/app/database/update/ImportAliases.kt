package app.database.update

// Names that files of the first commit import from app.database.update for classes that stand elsewhere.
// The DAOs' shared SQL statements, one query per statement id: app.chat.db.ChatSqlStatements.
typealias SharedStatement = app.chat.db.ChatSqlStatements
