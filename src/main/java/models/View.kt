/*
 * Data class carrying only an optional id for a view.
 */
package models

data class View(
  val id: String?,
)
