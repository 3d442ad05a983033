package app.graphql.fragment

import B1.e_2
import B1.f_2
import x1.a_2
import x1.c_2
import x1.u_2
import util.collections.ListUtils

object SelectionRangeAdapter : a_2<SelectionValidation> {
  val RESPONSE_NAMES: List<String> = ListUtils.asList(
          "__typename","minSelection","maxSelection"
  )

  /**
   * Branch numbers follow the order of RESPONSE_NAMES, so reordering the list means renumbering
   * the branches. A repeated key overwrites the earlier value.
   */
  override fun s(reader: e_2, customScalarAdapters: u_2): SelectionValidation  {
    var typename: String? = null
    var minSelection: Int? = null
    var maxSelection: Int? = null

    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> typename =
                c_2.a.s(reader, customScalarAdapters)
        1 -> minSelection =
                c_2.f.s(reader, customScalarAdapters)
        2 -> maxSelection =
                c_2.f.s(reader, customScalarAdapters)
        else -> {
          // Only __typename is required. minSelection and maxSelection stay null when absent, and
          // nothing checks one against the other.
          return SelectionValidation(
                  typename!!,minSelection,maxSelection
          )
        }
      }
    }
  }

  override fun A(writer: f_2, customScalarAdapters: u_2, value: SelectionValidation) {
    writer.u0("__typename")
    c_2.a.A(writer, customScalarAdapters, value.__typename)
    writer.u0("minSelection")
    c_2.f.A(writer, customScalarAdapters, value.minSelection)
    writer.u0("maxSelection")
    c_2.f.A(writer, customScalarAdapters, value.maxSelection)
  }
}
