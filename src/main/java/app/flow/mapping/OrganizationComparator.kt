package app.flow.mapping

import com.melvedor.drarolio.organizations.models.Organization

/**
 * Orders organizations by name, so that the alphabetically first one becomes the scope, as
 * AuthTokenCollector picks it at sign-in.
 */
class OrganizationComparator : Comparator<Organization> {
    override fun compare(first: Organization, second: Organization): Int = first.name.compareTo(second.name)
}
