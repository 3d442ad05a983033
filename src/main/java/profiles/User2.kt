package profiles

/** A user as the task form shows it (creator, assignee): the app's [com.melvedor.drarolio.users.models.User]. */
typealias User2 = com.melvedor.drarolio.users.models.User
