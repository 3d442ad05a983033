/*
 * Holds an organization's id and name plus optional image, terms and privacy links.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class OrganizationFields(
  val __typename: String,
  val id: Int,
  val name: String,
  val image: String?,
  val termsOfServiceUrl: String?,
  val privacyPolicyUrl: String?,
) : Fragment.Data
