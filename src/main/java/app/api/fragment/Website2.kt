/*
 * Website reference whose only property, the URL, may be null.
 */
package app.api.fragment

interface Website2 {
  val url: String?
}
