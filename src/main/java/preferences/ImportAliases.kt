package preferences

// Names that files of the first commit import from preferences for classes that stand elsewhere.
/** The plain preferences, opened on first read, where the older home screen keeps the chat of its launching intent. */
typealias Preferences = Lazy<android.content.SharedPreferences>
