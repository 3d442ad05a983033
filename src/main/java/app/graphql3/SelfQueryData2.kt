package app.graphql3

import app.graphql.api.Data


/**
 * Holds the self root field; toString labels it "Data" after the response root.
 */
data class SelfQueryData2(
  val self: SelfFields,
) : Data {
  override fun toString(): String = "Data(self=$self)"
}
