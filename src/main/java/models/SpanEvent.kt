/*
 * Immutable record of one trace span: ids, name, service, timing, error, and nested metrics and
 * meta.
 */
package models

data class SpanEvent(
  val traceId: String,
  val spanId: String?,
  val parentId: String?,
  val resource: String?,
  val name: String,
  val service: String,
  val duration: Long,
  val start: Long,
  val error: Long,
  val metrics: GeneralUserBaseSelections,
  val meta: ChangePasswordBindingBase,
) {
}
