package app.graphql.adapters

import app.graphql3.SelfInfo

object ChangePasswordResultAdapter : JsonAdapter<SelfInfo> {
  val RESPONSE_NAMES = listOf("__typename", "changePassword")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfInfo {
    var _typename: String? = null
    var changePassword: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // changePassword has no nullable() wrapper, unlike the optional fields in other adapters.
        1 -> changePassword = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // !! throws if changePassword never arrived, so an absent value is never taken as false.
    return SelfInfo(
      __typename = _typename!!,
      changePassword = changePassword!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SelfInfo
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("changePassword")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.changePassword)
  }
}
