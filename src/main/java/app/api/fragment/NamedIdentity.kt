/*
 * Identity with an id, joining PersonName's names with PublicUserFields.
 */
package app.api.fragment

interface NamedIdentity : PublicUserFields, PersonName {
  override val firstName: String
  val id: String
  override val lastName: String?
  override val username: String
}
