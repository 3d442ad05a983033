/*
 * Work data with an optional title, owner instant, reference record and status, plus untyped
 * entries.
 */
package app.api.fragment

import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue

import kotlinx.datetime.Instant

interface WorkProfile {
  val workTitle: String?
  val workOwner: Instant?
  val reference: ReferenceRecord?
  val entries: List<*>
  val status: WorkStatusValue?
}
