package fragments

import com.apollographql.apollo3.api.Fragment

/**
 * fragment OrganizationFragment on Organization { __typename id name image termsOfServiceUrl
 * privacyPolicyUrl } of the public schema.
 */
data class OrganizationFragment(
  val typename: String,
  val id: String,
  val name: String,
  val image: String?,
  val termsOfServiceUrl: String?,
  val privacyPolicyUrl: String?,
) : Fragment.Data {
  override fun toString(): String =
      "OrganizationFragment(__typename=$typename, id=$id, name=$name, image=$image, " +
          "termsOfServiceUrl=$termsOfServiceUrl, privacyPolicyUrl=$privacyPolicyUrl)"
}
