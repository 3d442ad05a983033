package app.graphql.adapters

import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableIntAdapter

/**
 * Reads and writes a chat's organizationId, an optional Int: JSON null stays null.
 */
val OrganizationIdAdapter: NullableAdapter<Int> = NullableIntAdapter
