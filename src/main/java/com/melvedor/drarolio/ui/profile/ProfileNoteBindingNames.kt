package com.melvedor.drarolio.ui.profile

import app.databinding.ProfileBinding9

/** The note screen's view model, as its binding's expressions read it. */
internal var ProfileBinding9.profileNote: ProfileNoteVM?
    get() = mProfileNote
    set(value) = setProfileNote(value)

/** The profile view model the note screen shares with its activity, as its binding's expressions read it. */
internal var ProfileBinding9.profile: ProfileVM?
    get() = mProfile
    set(value) = setProfile(value)

// The note tab's views under the names ProfileNoteFragment reads (ProfileBinding9 takes them as
// cancel, save, noteLayout, noteTitle, notesList, notesContainer, emptyText).

/** The add button shown with the empty list. */
internal val ProfileBinding9.btnEmptyAddNote: com.google.android.material.button.MaterialButton get() = cancelButton

/** The add button shown above the notes. */
internal val ProfileBinding9.btnAddNote: com.google.android.material.button.MaterialButton get() = saveButton

/** The private note's block. */
internal val ProfileBinding9.noteContainer: android.widget.LinearLayout get() = noteLayout

/** The notes list's block. */
internal val ProfileBinding9.notesSection: android.widget.FrameLayout get() = notesContainer

/** The private note's label. */
internal val ProfileBinding9.noteSpacerLabel: android.widget.TextView get() = noteTitle
