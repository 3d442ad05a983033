/*
 * Destination that carries a single Role as its argument.
 */
package app.hilt.fragment2

import app.models.roster.Role

data class PageRole(val role: Role): Destination()
