package com.melvedor.drarolio.ui.oncall

/** What a tap on a role can lead to (message a holder, show a profile, page the role): app.hilt.fragment2.Destination. */
typealias RoleClickOption = app.hilt.fragment2.Destination
