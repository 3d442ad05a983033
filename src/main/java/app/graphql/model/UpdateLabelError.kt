package app.graphql.model

/**
 * The error member of an updateLabel result; ErrorInvalidAddressLabel implement it.
 */
interface UpdateLabelError : UpdateLabelResult {
  val message: String
}
