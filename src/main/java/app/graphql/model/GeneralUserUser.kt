/*
 * Models a full user record with avatar, role, work status and account status, and lets one
 * instance serve as User2, Identifiable and LinkedPerson.
 */
package app.graphql.model

import app.api.fragment.Identifiable
import app.api.fragment.Link
import app.api.fragment.LinkedPerson
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus

internal data class GeneralUserUser(
	val __typename: String,
	override val id: String,
	override val username: String,
	override val firstName: String,
	override val lastName: String?,
	val avatar: AvatarAlternate?,
	override val role: String?,
	override val workStatus: WorkStatus4,
	override val accountStatus: AccountStatus,
) :
	User2,
	Identifiable,
	LinkedPerson {
	/**
	 * Returns avatar as is. The JvmName renames the generated getter so that it does not clash on
	 * the JVM with the explicit getLink below.
	 */
	@get:JvmName("link") val link: Link?
		get() = avatar

	/**
	 * Satisfies the interface's getLink by returning the property above, which is the avatar.
	 */
	override fun getLink(): Link? = link
}
