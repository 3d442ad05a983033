package app.auth.graphql

import com.apollographql.apollo3.api.Query
import x1.Q_2


/**
 * Prints "Data" rather than the class name, like the other result classes here.
 */
data class FetchOrganizationForEmailData(val organizationForEmail: OrganizationForEmail) : Q_2 {
    override fun toString(): String = "Data(organizationForEmail=$organizationForEmail)"
}
