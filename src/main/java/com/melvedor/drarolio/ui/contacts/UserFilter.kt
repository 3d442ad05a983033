package com.melvedor.drarolio.ui.contacts

// A contact-list filter: the work status the list keeps (the picker intent's filter-user-with-status extra), com.melvedor.drarolio.users.models.WorkStatus.
typealias UserFilter = com.melvedor.drarolio.users.models.WorkStatus
