package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_contact_selection_list: the tree holds it as [app.databinding.ContactIndexBinding]. */
typealias ActivityContactSelectionListBinding = app.databinding.ContactIndexBinding
