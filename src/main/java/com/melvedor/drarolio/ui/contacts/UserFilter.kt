package com.melvedor.drarolio.ui.contacts

// A contact-list filter: the account status the list keeps (the picker intent's filter-user-with-status extra, e.g. ACTIVE and LOCKED for a new chat), com.melvedor.drarolio.users.models.UserStatus.
typealias UserFilter = com.melvedor.drarolio.users.models.UserStatus
