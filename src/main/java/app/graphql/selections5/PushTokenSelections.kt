/*
 * Builds the selection for registering a push token: a "registerPushToken" entry nested under a
 * single "user" entry.
 */
package app.graphql.selections5

import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType
import x1.j
import x1.l_2
import x1.o_2
import x1.s_2
import x1.t_2

/** Selection sets for the `user.registerPushToken` mutation. */
object PushTokenSelections {
  /**
   * The four j pairs are built inline with listOf instead of through HashCombiner.argumentList,
   * and each name matches the string given to t_2. The last argument is emptyList().
   */
  val registerPushTokenFields: List<s_2> = listOf(
      l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(),
          emptyList()),
      l_2("registerPushToken", o_2.b(ScalarTypes.stringType), null, emptyList(),
          listOf(
              j("deviceId", t_2("deviceId")),
              j("environment", t_2("environment")),
              j("token", t_2("token")),
              j("type", t_2("type"))
          ),
          emptyList())
  )

  val userFields: List<s_2> = listOf(l_2("user", o_2.b(SelfMutationType.type), null, emptyList(), emptyList(),
      registerPushTokenFields))
}
