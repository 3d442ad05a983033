package com.melvedor.drarolio.databinding

// The contact selection screen's views under the names its activities use (ContactIndexBinding's own
// names in brackets).

/** The action button that confirms the selection (fabAction). */
val ActivityContactSelectionListBinding.fabStartNewChat get() = fabAction

/** The indexed contact list (indexView). */
val ActivityContactSelectionListBinding.contactList get() = indexView

/** The indexed contact list (indexView). */
val ActivityContactSelectionListBinding.rvContacts get() = indexView

/** The included toolbar (mHeader). */
val ActivityContactSelectionListBinding.toolbarLayout get() = mHeader

/** The title shown in the toolbar (title). */
var ActivityContactSelectionListBinding.header: String?
    get() = title
    set(value) = setTitle(value)
