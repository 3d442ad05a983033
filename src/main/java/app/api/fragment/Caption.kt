package app.api.fragment

/**
 * Wraps a caption's content string: the validation pattern, which may be null.
 */
interface Caption {
  val regex: String?
}
