/*
 * Names three selection choices: several contacts, one, or none.
 */
package com.melvedor.drarolio.ui.contacts

enum class ContactSelectionOptions {
    MULTI,

    SINGLE,

    NONE,
}
