/*
 * Pairs an organization's id with its name, and nothing else.
 */
package com.melvedor.drarolio.organizations.models

data class MFExemptOrganization(
    val id: Int,
    val name: String
)
