/*
 * User identity carrying first name, last name, username, id and optional display name.
 */
package app.api.fragment

interface FullIdentity : PublicUserFields, PersonName {
  val displayName: String?
  override val firstName: String
  val id: String
  override val lastName: String?
  override val username: String
}
