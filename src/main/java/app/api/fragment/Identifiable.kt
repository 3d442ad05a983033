package app.api.fragment

/**
 * Base interface for entities that have an ID field.
 */
interface Identifiable {
  /**
   * Single id getter shared by entities that carry an identifier.
   */
  val id: String

}
