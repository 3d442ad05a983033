package app.chat.member

/** A user as the contact, avatar and chat message bindings name it: [com.melvedor.drarolio.users.models.User]. */
typealias User2 = com.melvedor.drarolio.users.models.User
