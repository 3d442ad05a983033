package app.graphql.fragments

import app.graphql.selections4.ProviderSelections
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Selections of the OrganizationFragment on Organization (__typename id name image
 * termsOfServiceUrl privacyPolicyUrl), which ProviderSelections.FIELDS holds.
 */
object OrganizationFragmentSelections {
    val selections: List<CompiledSelection> = ProviderSelections.FIELDS
}
