/*
 * Models a user in a created-by position. It exposes the same fields through several fragment
 * interfaces, so code typed to any of them can read one instance.
 */
package app.graphql.model

import app.api.fragment.CodedValue
import app.api.fragment.FullIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

internal data class GeneralUserNodeOrganizationMemberCreatedBy2(
	val __typename: String,
	override val id: String,
	override val username: String,
	override val firstName: String,
	override val lastName: String?,
	val role: String?,
) :
	NamedUserFields,
	PublicUserFields,
	CodedValue,
	PersonName,
	FullIdentity {
	/**
	 * displayName is read straight from role, so it is null whenever role is null.
	 */
	override val displayName: String?
		get() = role

	/**
	 * The printed class name drops the trailing 2, so logs show
	 * GeneralUserNodeOrganizationMemberCreatedBy.
	 */
	override fun toString(): String =
		"GeneralUserNodeOrganizationMemberCreatedBy(__typename=$__typename, id=$id, username=$username, firstName=$firstName, lastName=$lastName, role=$role)"
}
