package app.graphql.model

/**
 * The updateLabel result members that are not an Address (OtherUpdateLabel, and through
 * UpdateLabelError ErrorInvalidAddressLabel).
 */
interface UpdateLabelResult : AddressLabelResult {
  val __typename: String
}
