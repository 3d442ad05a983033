/*
 * Models a user in an edited-by position. It exposes the same fields through several fragment
 * interfaces, including CodedOption in place of CodedValue.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.FullIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

internal data class GeneralUserNodeOrganizationMemberEditedBy2(
	val __typename: String,
	override val id: String,
	override val username: String,
	override val firstName: String,
	override val lastName: String?,
	val role: String?,
) :
	NamedEditedByUserFields,
	PublicUserFields,
	CodedOption,
	PersonName,
	FullIdentity {
	/**
	 * displayName is read straight from role, so it is null whenever role is null.
	 */
	override val displayName: String?
		get() = role

	/**
	 * The printed class name drops the trailing 2, so logs show
	 * GeneralUserNodeOrganizationMemberEditedBy.
	 */
	override fun toString(): String =
		"GeneralUserNodeOrganizationMemberEditedBy(__typename=$__typename, id=$id, username=$username, firstName=$firstName, lastName=$lastName, role=$role)"
}
