package app.mapping

import app.dto.SiteDTO
import app.graphql.model.FavouriteRole
import app.graphql.model.OrganizationSites
import app.graphql.model.OrganizationalUnitQueryData3
import app.graphql.model.RoleShift
import app.graphql.model.ShiftUser
import app.graphql.model.Site
import app.graphql.model.SiteDepartment
import app.mapper.toRoleDto
import app.models.roster.Role
import app.models.roster.RoleDuration
import com.melvedor.drarolio.common.models.ImageDTO
import com.melvedor.drarolio.locating.data.DepartmentDTO
import com.melvedor.drarolio.locating.data.ShiftDTO
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserDTO
import departments.DepartmentMapper
import kotlinx.datetime.Instant
import java.time.LocalTime
import app.models.roster.Site as RosterSite

/**
 * The sites of FetchSitesForOrganization's organization; an organizationalUnit that is an error
 * (not found, or another error) has none. A null site entry is left out.
 */
fun OrganizationalUnitQueryData3.toSiteDtos(): List<SiteDTO> =
    (organizationalUnitQuery.organizationalUnit as? OrganizationSites)?.sites.orEmpty().filterNotNull().map { it.toSiteDto() }

/** A site of the organization's sites query, as the month's sites query gives it (see Site2.toSiteDto). */
fun Site.toSiteDto(): SiteDTO = SiteDTO(
    id = id.toInt(),
    name = name,
    timeZone = timeZone,
    picture = imageURL?.let { ImageDTO(url = it) },
    departments = departments.filterIsInstance<SiteDepartment>().map { DepartmentDTO(id = it.id, name = it.name) },
    favouritedRoles = favouritedRoles.filterIsInstance<FavouriteRole>().map { role ->
        role.roleFields.toRoleDto().copy(
            currentShift = role.currentShift?.toShiftDto(),
            department = DepartmentDTO(id = role.department.id, name = role.department.name)
        )
    }
)

/** The shift with its user; a shift whose user came back as an error has no user to show, so none. */
private fun RoleShift.toShiftDto(): ShiftDTO? =
    user.toUserDto()?.let { ShiftDTO(id = id, user = it, startDate = Instant.parse(startDate), endDate = Instant.parse(endDate)) }

private fun ShiftUser.toUserDto(): UserDTO? =
    if (message != null || id == null) null
    else UserDTO(
        id = id,
        username = username.orEmpty(),
        firstName = firstName,
        lastName = lastName,
        avatar = avatarUrl?.let { ImageDTO(url = it) },
        workStatus = workStatus
    )

/**
 * The site in the domain model with every user built by [toUser]: its departments (as
 * DepartmentMapper maps them) and its favourited roles, each marked favourite, both sorted by name
 * as the month's sites are.
 */
fun SiteDTO.toSiteMapping(toUser: (UserDTO) -> User): RosterSite = RosterSite(
    id = id,
    name = name,
    timezone = timeZone,
    departments = departments.map { DepartmentMapper.map(it, toUser) }.sortedWith(compareBy { it.name }),
    favouritedRoles = favouritedRoles.map { role ->
        val start = runCatching { LocalTime.parse(role.startTime) }.getOrElse { LocalTime.MIN }
        val crossesDay = start.toSecondOfDay() + role.duration.toLong() >= 24 * 60 * 60
        Role(role.id, role.name, role.pagerNumber, RoleDuration(role.startTime, role.endTime, role.duration, crossesDay), role.currentShift?.user?.let(toUser))
            .also { it.isFavorite = true }
    }.sortedWith(compareBy { it.name }),
    favouritedRolesV2 = emptyList()
)
