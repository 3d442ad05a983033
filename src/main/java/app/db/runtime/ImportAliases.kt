package app.db.runtime

// Names that files of the first commit import from app.db.runtime for classes that stand elsewhere.
typealias Callback = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
