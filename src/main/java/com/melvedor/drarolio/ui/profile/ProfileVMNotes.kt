package com.melvedor.drarolio.ui.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The note the add/edit note dialog saved ([noteId]): read by its id, so the profile's watched
 * note lists take it up (the notes source logs a failure).
 */
fun ProfileVM.maybeUpdateNote(noteId: String) {
    viewModelScope.launch { profileRepository.fetchNote(noteId) }
}
