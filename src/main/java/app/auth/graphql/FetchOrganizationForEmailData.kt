/*
 * Holds the decoded response of the organization-for-email query: one non-null organization
 * result.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Query


data class FetchOrganizationForEmailData(val organizationForEmail: OrganizationForEmail) : Query.Data {
    override fun toString(): String = "Data(organizationForEmail=$organizationForEmail)"
}
