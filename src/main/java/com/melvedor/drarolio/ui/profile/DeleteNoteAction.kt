/*
 * A zero-argument action that asks the fragment's noteViewModel to delete one given note and
 * returns Unit.
 */
package com.melvedor.drarolio.ui.profile

import app.notes.ProfileNote

// ProfileNoteFragment lambda
class DeleteNoteAction(
    private val fragment: ProfileNoteFragment, private val note: ProfileNote
) : () -> Any {
    override fun invoke(): Any {
        with(fragment) {
            noteViewModel.deleteNote(note)
            return Unit
        }
    }
}
