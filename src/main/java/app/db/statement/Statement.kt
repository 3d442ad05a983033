package app.db.statement

/** What app.db.runtime's ProviderSource provides and its two abstract bases implement; they call no member of it. */
interface Statement
