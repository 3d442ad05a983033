/*
 * Share record with access type, source, optional target, note, and owner and recipient as
 * instants.
 */
package app.api.fragment

import com.melvedor.drarolio.api.v2.auth.type.AccessType

import kotlinx.datetime.Instant

interface ShareGrant {
  val owner: Instant
  val accessType: AccessType
  val target: CodedOption?
  val recipient: Instant?
  val source: CodedValue
  val id: String
  val note: String
}
