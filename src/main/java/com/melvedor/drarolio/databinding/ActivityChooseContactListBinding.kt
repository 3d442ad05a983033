package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_choose_contact_list: the tree holds it as [app.databinding.ChooseContactListBinding]. */
typealias ActivityChooseContactListBinding = app.databinding.ChooseContactListBinding
