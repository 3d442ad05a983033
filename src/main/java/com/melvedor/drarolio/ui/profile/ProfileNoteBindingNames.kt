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
