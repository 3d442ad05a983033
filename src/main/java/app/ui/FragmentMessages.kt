package app.ui

/** The screens' toast helpers (showMessage on a fragment). */
typealias FragmentMessages = util.CursorUtil
