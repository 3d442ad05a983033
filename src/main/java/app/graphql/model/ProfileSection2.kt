/*
 * Holds a __typename and the ProfileSectionFields value found under addFields.
 */
package app.graphql.model

public data class ProfileSection2(
  public val __typename: String,
  public val addFields: ProfileSectionFields,
)
