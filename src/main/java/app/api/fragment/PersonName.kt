package app.api.fragment

/**
 * Person name fields.
 */
interface PersonName {
  /**
   * All three getters return plain Strings, and no format is imposed here.
   */
  val firstName: String
  val lastName: String?
  val username: String
}
