package com.melvedor.drarolio.ui.profile

import androidx.lifecycle.viewModelScope
import app.notes.ProfileNote
import com.melvedor.drarolio.common.models.AccessType
import events.Event
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * The note the add/edit note dialog saved ([noteId]): read by its id, so the profile's watched
 * note lists take it up (the notes source logs a failure).
 */
fun ProfileVM.maybeUpdateNote(noteId: String) {
    viewModelScope.launch { profileRepository.fetchNote(noteId) }
}

/**
 * The private note the signed-in user keeps on the viewed profile, as a one-time event each time
 * the profile's notes change: the first note on the [ProfileVM.profileState] user that the
 * signed-in user wrote with private access. Nothing is emitted while there is none.
 */
@OptIn(ExperimentalCoroutinesApi::class)
val ProfileVM.profileNote: Flow<Event<ProfileNote>>
    get() = profileState
        .filterNotNull()
        .flatMapLatest { user -> profileRepository.observeNotes(user) }
        .mapNotNull { notes ->
            notes.filterIsInstance<ProfileNote>()
                .firstOrNull { it.createdBy.isSelf && it.access == AccessType.PRIVATE }
                ?.let { Event(it) }
        }
