/*
 * Holds a named, typed team and its members.
 */
package app.dto

data class TeamDTO(
	val id: Int,
	val name: String,
	val type: String,
	val members: List<TeamMemberDTO>,
)
