package recipients

/**
 * A user a task is assigned to or created by, under the name the task screen imports.
 */
typealias Recipient = com.melvedor.drarolio.users.models.User
