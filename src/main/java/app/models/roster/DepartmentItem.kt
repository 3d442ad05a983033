/*
 * Holds one department for list display, with its roles, favorite roles, teams and optional
 * escalation ladders. Department is an alias for the same class. Identity for diffing rests on the
 * numeric id, while content comparison uses full structural equality over every field. This means
 * a change to any nested list marks the item as changed.
 */
package app.models.roster

import app.model.DiffableItem
import com.melvedor.drarolio.locating.models.Team
import com.melvedor.drarolio.users.models.Avatar
import escalation.EscalationLadder

typealias Department = DepartmentItem

class DepartmentItem(
    val id: Int,
    val name: String,
    val avatar: Avatar?,
    val roles: List<RoleV2>,
    val favoriteRoles: List<Role>,
    val favoriteRolesV2: List<Role>,
    val teams: List<Team>,
    val ladders: List<EscalationLadder>?,
) : IdLookup {
    /**
     * Returns the same constant for every department, whatever visitor is passed, so all
     * departments share one lookup id.
     */
    override fun lookupId(visitor: Visitor): Int? = 2131558631

    /**
     * Compares every field through equals. For example, a department with id 5 that only changed
     * its name keeps isTheSame true but makes this method return false.
     */
    override fun areContentsTheSame(other: DiffableItem): Boolean {
        return other is DepartmentItem && equals(other)
    }

    /**
     * Matches on id alone, so two departments with equal ids are treated as the same item even
     * when all their other fields differ.
     */
    override fun isTheSame(other: DiffableItem): Boolean {
        return this === other || other is DepartmentItem && other.id == id
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepartmentItem) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (avatar != other.avatar) return false
        if (roles != other.roles) return false
        if (favoriteRoles != other.favoriteRoles) return false
        if (favoriteRolesV2 != other.favoriteRolesV2) return false
        if (teams != other.teams) return false
        // A null ladders list and an empty one are unequal here. In hashCode, null adds 0 while an
        // empty list adds 1, which is the hash of an empty list.
        if (ladders != other.ladders) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + roles.hashCode()
        result = 31 * result + favoriteRoles.hashCode()
        result = 31 * result + favoriteRolesV2.hashCode()
        result = 31 * result + teams.hashCode()
        result = 31 * result + (ladders?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Department(id=$id, name=$name, avatar=$avatar, roles=$roles, favoriteRoles=$favoriteRoles, favoriteRolesV2=$favoriteRolesV2, teams=$teams, ladders=$ladders)"
    }
}
