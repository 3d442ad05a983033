/*
 * Groups a site's departments, time zone name and favourited roles in both role forms.
 */
package app.models.roster

data class Site(
        val id: Int,
        val name: String,
        val timezone: String,
        val departments: List<Department>,
        val favouritedRoles: List<Role>,
        val favouritedRolesV2: List<RoleV2>)
