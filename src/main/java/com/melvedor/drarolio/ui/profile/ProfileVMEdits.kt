package com.melvedor.drarolio.ui.profile

/** Sets or clears the unsaved-edits flag that hasUnsavedChanges reads (cleared once a save went through). */
internal fun ProfileVM.setHasUnsavedChanges(value: Boolean) {
    dirty = value
}
