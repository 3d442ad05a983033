package app.graphql.model

/**
 * organizationalUnitQuery is non-null, so no null check is needed before reading it.
 */
public data class OrganizationalUnitQueryData8(
  public val organizationalUnitQuery: OrganizationalUnitQuery9,
) : x1.Q_2
