/*
 * Mutation response root holding self as SelfTask; toString prints Data(self=…).
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation.Data


data class SendMessageTemplateData(
  val self: SelfTask,
) : Data {
  override fun toString() = "Data(self=$self)"
}
