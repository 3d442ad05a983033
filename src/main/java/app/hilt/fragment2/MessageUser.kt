/*
 * Destination that carries a user's id string and display name.
 */
package app.hilt.fragment2

data class MessageUser(val userId: String, val name: String): Destination()
