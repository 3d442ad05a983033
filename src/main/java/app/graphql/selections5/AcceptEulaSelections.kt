package app.graphql.selections5

// Selections for the mutation that accepts the EULA for the current user.
object AcceptEulaSelections {
  val acceptEulaSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("acceptEula", x1.o_2.b(app.graphql.types.ScalarTypes.booleanType),
              null, emptyList(), emptyList(), emptyList())
      )

  /**
   * This root is named "user", although the other mutation roots here are named "self". acceptEula
   * returns a boolean, so nothing nests below it.
   */
  val userQuerySelections =
      listOf(
          x1.l_2("user", x1.o_2.b(app.graphql.types.SelfMutationType.type),
              null, emptyList(), emptyList(), acceptEulaSelections))
}
