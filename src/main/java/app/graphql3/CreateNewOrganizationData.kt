/*
 * Mutation result holding the newly created organization, and toString labels it Data.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation

data class CreateNewOrganizationData(val createNewOrganization: CreateNewOrganization) : Mutation.Data {
    override fun toString(): String = "Data(createNewOrganization=${createNewOrganization})"
}
