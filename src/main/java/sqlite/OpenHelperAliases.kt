package sqlite

/** androidx.sqlite's open helper, its factory and its configuration, under the short names their callers use. */
typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
typealias OpenHelperFactory = androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
typealias OpenHelperConfiguration = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
