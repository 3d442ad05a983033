/*
 * Requires a read-only id string, which Java callers see as getId().
 */
package app.api.fragment

interface Referenceable {
  val id: String
}
