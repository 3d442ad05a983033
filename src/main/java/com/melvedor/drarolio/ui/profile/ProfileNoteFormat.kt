package com.melvedor.drarolio.ui.profile

/**
 * How the notes screen shows a member's note: the viewer is not a host, there is no note yet,
 * there is a note, or only the empty notes section.
 */
enum class ProfileNoteFormat {
    NOT_HOST,
    NO_NOTE,
    SOME_NOTE,
    EMPTY,
}
