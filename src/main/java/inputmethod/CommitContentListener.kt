package inputmethod

/** The listener an input connection calls when the keyboard commits rich content (androidx.core). */
typealias CommitContentListener = androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
