package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType
import com.apollographql.apollo3.api.CompiledArgument as j
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledSelection as s_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/** Selection sets for the `user.registerPushToken` mutation. */
object PushTokenSelections {
  /**
   * Four arguments, each read from the operation variable of the same name: deviceId, environment,
   * token and type.
   */
  val registerPushTokenFields: List<s_2> = listOf(
      l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
      l_2.Builder("registerPushToken", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(listOf(
              j("deviceId", t_2("deviceId")),
              j("environment", t_2("environment")),
              j("token", t_2("token")),
              j("type", t_2("type"))
          )).selections(emptyList()).build()
  )

  /**
   * registerPushTokenFields must stay declared above this, since object properties initialize in
   * order.
   */
  val userFields: List<s_2> = listOf(l_2.Builder("user", SelfMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(registerPushTokenFields).build())
}
