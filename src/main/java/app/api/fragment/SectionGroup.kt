package app.api.fragment

/**
 * Groups sections under a name. The section count is a separate int, not derived from sections.
 */
interface SectionGroup {
  val groupName: String
  val sectionCount: Int
  val items: List<*>
  val id: String
  val label: String?
  val labelOptions: List<*>
  val sections: List<*>
}
