/*
 * Holds a user fragment's typename, optional work status and addresses, and its required
 * name-parts fields.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class GeneralUserFields(
  internal val __typename: String,
  internal val workStatusProxy: WorkStatusProxy?,
  internal val addresses: List<Address>?,
  internal val namePartsWithStatusesFields: NamePartsWithStatusesFields,
) : Fragment.Data
