package app.graphql.fragment

object WrapperAdapter2 : x1.a_2<UserSummary> {
  val RESPONSE_NAMES = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun s(reader: B1.e_2, customScalarAdapters: x1.u_2): UserSummary {
    var __typename: String? = null

    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> __typename = x1.c_2.a.s(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment fields are read from the same object
    reader.o0()
    val namePartsUserFields = NamePartsUserFieldsAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename throws NullPointerException, even though the fragment was already
    // parsed.
    return UserSummary(
        __typename = __typename!!,
        namePartsUserFields = namePartsUserFields
    )
  }

  override fun A(writer: B1.f_2, customScalarAdapters: x1.u_2, value: UserSummary) {
    writer.u0("__typename")
    x1.c_2.a.A(writer, customScalarAdapters, value.__typename)
    // Fragment fields are written into the same object after __typename, not under a key.
    NamePartsUserFieldsAdapter.toJson(writer, customScalarAdapters, value.namePartsUserFields)
  }
}
