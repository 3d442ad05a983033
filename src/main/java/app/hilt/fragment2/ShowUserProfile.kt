/*
 * Destination that carries only the user id string of the profile to show.
 */
package app.hilt.fragment2

data class ShowUserProfile(val userId: String): Destination()
