/*
 * Holds a creator's __typename together with their name-and-avatar fields.
 */
package app.graphql.fragment

data class CreatedBy(
  val __typename: String,
  val namePartsWithAvatarUserFields: NamePartsWithAvatarFields
)
