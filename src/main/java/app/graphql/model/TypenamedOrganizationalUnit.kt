package app.graphql.model

/**
 * A member of the OrganizationalUnit2 union known only by its typename; OtherOrganizationalUnit8
 * implement it.
 */
interface TypenamedOrganizationalUnit : OrganizationalUnit2 {
  val __typename: String
}
