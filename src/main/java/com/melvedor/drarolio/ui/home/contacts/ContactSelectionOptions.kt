package com.melvedor.drarolio.ui.home.contacts

/**
 * Determines how the selection list works
 * SINGLE = only one contact can be selected
 * MULTI = multiple contacts can be selected
 */
enum class ContactSelectionOptions {
    MULTI,
    SINGLE,
    /**
     * Not covered by the note above; it is the default in createIntent.
     */
    NONE
}
