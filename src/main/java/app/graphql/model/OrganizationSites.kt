package app.graphql.model

import app.graphql.fragment.RoleFields

/*
 * The models of FetchSitesForOrganization's organizationalUnit when it is the Organization: its
 * sites, each read into [Site] (SiteFields: departments as [SiteDepartment], favouritedRoles as
 * [FavouriteRole]). Only the fields the document selects.
 */

/** `... on Organization { sites { __typename ...SiteFields } }`; a site may come back null. */
data class OrganizationSites(
  val __typename: String,
  val sites: List<Site?>,
) : PlaceholderNode

/** A site's or a favourite role's department: `{ __typename id name }`. */
data class SiteDepartment(
  val __typename: String,
  val id: Int,
  val name: String,
)

/** FavouriteRoleFields: the role's RoleFields, its department, its current shift and its notes. */
data class FavouriteRole(
  val roleFields: RoleFields,
  val department: SiteDepartment,
  val currentShift: RoleShift?,
  val notes: List<RoleNote>,
)

/** ShiftFields: the shift's id, dates and the user holding it. */
data class RoleShift(
  val __typename: String,
  val id: Int,
  val startDate: String,
  val endDate: String,
  val user: ShiftUser,
)

/**
 * The user union of ShiftFields: an error (UserNotFoundError or another Error) carries its message;
 * a PublicUser or an OrganizationMember carries its id, names and avatar url, an OrganizationMember
 * also its work status (`workStatus { status: value }`).
 */
data class ShiftUser(
  val __typename: String,
  val message: String?,
  val id: String?,
  val username: String?,
  val firstName: String?,
  val lastName: String?,
  val avatarUrl: String?,
  val workStatus: String?,
)

/** RoleNoteFields: `{ __typename id note createdAt updatedAt }`. */
data class RoleNote(
  val __typename: String,
  val id: String,
  val note: String?,
  val createdAt: String?,
  val updatedAt: String?,
)
