/*
 * Passes both the clicked view and the note captured at construction to the adapter's onNoteClick
 * callback.
 */
package com.melvedor.drarolio.ui.profile

import android.view.View
import notes.ProfileNote

internal class ProfileNoteClickListener(
    private val adapter: ProfileNoteAdapter,
    private val note: ProfileNote
) : (View) -> Unit {
    override fun invoke(arg: View) {
        adapter.onNoteClick.invoke(arg, note)
    }
}
