package com.melvedor.drarolio.ui.contacts.models

import app.address.handlers.SectionHeaderViewItem

// The section header's expand callback (app.address.handlers.SectionHeaderViewItem.onExpandChanged) under the name the models use.
internal val SectionHeaderViewItem.onExpandedChanged: ((Boolean) -> Unit)?
    get() = onExpandChanged
