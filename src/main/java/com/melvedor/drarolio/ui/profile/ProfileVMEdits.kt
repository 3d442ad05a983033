package com.melvedor.drarolio.ui.profile

/** Sets or clears the unsaved-edits flag that hasUnsavedChanges reads (cleared once a save went through). */
internal fun ProfileVM.setHasUnsavedChanges(value: Boolean) {
    dirty = value
}

/** The editable addresses shown on the edit screen (resetEdits fills it), under the name its helpers write. */
internal val ProfileVM.addressListState get() = _addresses

/** The editable addresses as the edit screen collects them. */
internal val ProfileVM.addressList get() = addressListFlow

/** The address that leads the profile's address list (messaging in the app), under the name the about collectors read. */
internal val ProfileVM.primaryAddress get() = drarolioAddress

/** Where a freshly fetched user is pushed (the users itemsFlow is built from), as the profile collector names it. */
internal val ProfileVM.refreshTrigger get() = userUpdates

/** Rebuilds the edit list's items for the given template sections (ProfileVM.rebuildItems). */
internal fun ProfileVM.rebuildItems(sections: List<app.chat.member.ProfileSection>) = ProfileVM.rebuildItems(this, sections)
