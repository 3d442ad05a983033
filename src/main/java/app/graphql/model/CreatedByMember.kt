/*
 * Value object for the member who created a record, built from six constructor fields. The same
 * fields back structural equals, hashCode and toString. Through them the class satisfies several
 * fragment interfaces at once, with role also serving as the display name.
 */
package app.graphql.model

import app.api.fragment.CodedValue
import app.api.fragment.FullIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

class CreatedByMember(
	val typename: String,
	override val id: String,
	override val username: String,
	override val firstName: String,
	override val lastName: String?,
	val role: String?
) : CreatedByResult, PublicUserFields, CodedValue, PersonName, FullIdentity {
	/**
	 * Served from role, so any interface reading displayName sees the member's role, or null when
	 * role is null.
	 */
	override val displayName: String?
		get() = role

	override fun equals(other: Any?): Boolean {
		if (other === this) {
			return true
		}
		if (other !is CreatedByMember) {
			return false
		}
		if (this.typename != other.typename) {
			return false
		}
		if (this.id != other.id) {
			return false
		}
		if (this.username != other.username) {
			return false
		}
		if (this.firstName != other.firstName) {
			return false
		}
		if (this.lastName != other.lastName) {
			return false
		}
		return this.role == other.role
	}

	override fun hashCode(): Int {
		// Folds fields in declaration order with multiplier 31; a null lastName or role adds 0,
		// which agrees with equals treating two nulls as equal.
		return ((((((((typename.hashCode() * 31) + id.hashCode()) * 31) + username.hashCode()) * 31) + firstName.hashCode()) * 31) + (lastName?.hashCode() ?: 0)) * 31 + (role?.hashCode()
			?: 0)
	}

	override fun toString(): String {
		// Prints under a different label than the class name, listing every field including nulls
		// as "null".
		return "GeneralUserNodeOrganizationMemberCreatedBy(__typename=" + typename + ", id=" + id + ", username=" + username + ", firstName=" + firstName + ", lastName=" + lastName + ", role=" + role + ")"
	}
}
