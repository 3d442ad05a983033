package app.graphql.model

import com.melvedor.drarolio.common.types.AddressLabel

/**
 * The Organization branch of FetchAddressLabelsForOrg's organizationalUnit union
 * (`... on Organization { id addressLabels }`), beside its two error branches.
 */
data class OrganizationalUnitWithLabels(
    val typename: String,
    val id: String,
    val addressLabels: List<AddressLabel>,
) : OrganizationalUnitDetail
