package com.melvedor.drarolio.ui.contacts

/** The selection option the list was opened with (single, multiple or none). */
internal var ContactSelectionListVM.selectionOption: ContactSelectionOptions
    get() = options
    set(value) { options = value }
